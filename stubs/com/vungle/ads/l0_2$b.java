package com.vungle.ads;

/** Stand-in (ads): runs an ad's pending task. */
public final class l0_2$b {
    public static void f(l0_2 ad) {
        ad.runs++;
    }
}
