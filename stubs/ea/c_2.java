package ea;

/** Stand-in for a shrunk guarded section, run for its result. */
public final class c_2 {
    public interface g_2 {
        Object execute();
    }
}
