package validation;

/** Stand-in: tells whether a value is valid. */
public interface ValueValidator<T> {
    boolean validate(T value);
}
