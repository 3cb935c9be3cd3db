package stored;

/** Stand-in: a stored value that can't be declared. */
public final class DeclarationException extends Exception {
    public DeclarationException(String message) {
        super(message);
    }

    public DeclarationException(String message, Throwable cause) {
        super(message, cause);
    }
}
