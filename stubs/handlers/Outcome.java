package handlers;

/** Stand-in: an outcome's callback, told its value. */
public final class Outcome {
    private Outcome() {
    }

    public interface Callback {
        void onSuccess(Object value);
    }
}
