package com.vungle.ads;

/** Stand-in (ads): runs an ad's pending task. */
public final class u_2$a {
    public static void b(u_2 ad) {
        ad.runs++;
    }
}
