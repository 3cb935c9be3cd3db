package d6;

/** Stand-in for a shrunk deferred component: told once its provider is available. */
public final class a_2 {
    public interface a_3<T> {
        void e(b_2<T> provider);
    }
}
