package sync;

/** Stand-in: a section of work run under a guard, for its result. */
public final class Guard {
    private Guard() {
    }

    public interface Section {
        Object execute();
    }
}
