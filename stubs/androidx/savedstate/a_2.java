package androidx.savedstate;

/** Stand-in for the shrunk saved state registry: whether it may restore (f), true while started. */
public final class a_2 {
    public boolean f = false;
}
