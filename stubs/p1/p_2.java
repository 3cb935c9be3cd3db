package p1;

/** Stand-in for the shrunk invalidation service's stub; nothing is read of it. */
public final class p_2 {
}
