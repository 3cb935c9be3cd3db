package fa;

/** Stand-in for a shrunk callback that gives a d_2. */
public interface c_2 {
    d_2 a();
}
