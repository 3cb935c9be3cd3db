package consent;

/** Stand-in: why a consent form failed to load. */
public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
