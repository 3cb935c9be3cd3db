package d6;

/** Stand-in for a shrunk provider of a component. */
public interface b_2<T> {
    T get();
}
