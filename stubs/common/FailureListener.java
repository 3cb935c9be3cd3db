package common;

/** Stand-in: told of a failure. */
public interface FailureListener {
    void onError(Exception error);
}
