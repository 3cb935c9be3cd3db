package eventstore;

/** Stand-in: the event store's function over a cursor or value. */
public final class EventStore {
    private EventStore() {
    }

    public interface Function<T, R> {
        R apply(T value);
    }
}
