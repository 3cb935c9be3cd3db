package fa;

/** Stand-in for a shrunk callback's result. */
public final class d_2 {
}
