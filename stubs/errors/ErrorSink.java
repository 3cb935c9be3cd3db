package errors;

/** Stand-in: where errors are reported. */
public interface ErrorSink {
    void report(Throwable error);
}
