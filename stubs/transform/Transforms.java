package transform;

/** Stand-in: transforms of values. */
public final class Transforms {
    private Transforms() {
    }

    public interface Transformer<T, R> {
        R apply(T value);
    }
}
