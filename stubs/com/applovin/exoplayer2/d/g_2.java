package com.applovin.exoplayer2.d;

/** Stand-in for the ad player's DRM events (ads). */
public final class g_2 {
    public static final class a_2 {
        public int events = 0;

        public void b() {
            events++;
        }
    }
}
