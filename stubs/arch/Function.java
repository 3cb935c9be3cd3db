package arch;

/** Stand-in: a function from one value to another. */
public interface Function<T, R> {
    R apply(T value);
}
