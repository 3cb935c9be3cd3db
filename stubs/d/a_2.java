package d;

/** Stand-in for the shrunk activity result callback. */
public interface a_2<O> {
    void onActivityResult(O result);
}
