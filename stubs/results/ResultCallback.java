package results;

/** Stand-in: told an activity's result. */
public interface ResultCallback {
    void onActivityResult(Object result);
}
