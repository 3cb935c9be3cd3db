package tracking;

/** Stand-in: where a tracked action came from. */
public final class Tracker {
    private Tracker() {
    }

    public enum Source {
        PREFERENCE, MAIN_SCREEN
    }
}
