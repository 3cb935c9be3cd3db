package events;

import transport.Destination;

/** Stand-in: an event for a destination, with its payload. */
public final class Event {
    public final Destination destination;
    public final String payload;

    public Event(Destination destination, String payload) {
        this.destination = destination;
        this.payload = payload;
    }
}
