package com.monetization.ads.exo.drm;

/** Stand-in for an ad player's DRM session events (ads). */
public final class f_2 {
    public static final class a_2 {
        public int acquired = 0;
        public int released = 0;

        public void b() {
            released++;
        }

        public void c() {
            acquired++;
        }
    }
}
