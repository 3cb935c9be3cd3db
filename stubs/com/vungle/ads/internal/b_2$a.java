package com.vungle.ads.internal;

/** Stand-in (ads): runs a loader's pending task. */
public final class b_2$a {
    public static void c(b_2 loader) {
        loader.runs++;
    }
}
