package handlers;

/** Stand-in: a handler chain's callback, told each value passed along. */
public final class Chain {
    private Chain() {
    }

    public interface Callback {
        void invoke(Object value);
    }
}
