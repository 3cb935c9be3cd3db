package lockstate;

/** Stand-in: whether something is locked. */
public interface LockState {
    boolean isLocked();
}
