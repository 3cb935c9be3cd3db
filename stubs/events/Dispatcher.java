package events;

/** Stand-in: the event dispatcher's listener. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
