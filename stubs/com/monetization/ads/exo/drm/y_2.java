package com.monetization.ads.exo.drm;

/** Stand-in (ads): releases the DRM sessions. */
public final class y_2 {
    public static int releases = 0;

    public static void a() {
        releases++;
    }
}
