package transport;

/** Stand-in: a destination events are sent to, by name. */
public final class Destination {
    public final String name;

    public Destination(String name) {
        this.name = name;
    }
}
