package gd;

/** Stand-in for the one shrunk fd.z_2 service there is. */
public final class b_2 implements fd.z_2 {
}
