package o6;

/** Stand-in for remote config's fetched container. */
public final class e_2 {
}
