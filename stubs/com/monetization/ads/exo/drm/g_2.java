package com.monetization.ads.exo.drm;

/** Stand-in for an ad player's DRM session manager (ads). */
public final class g_2 {
    public interface b_2 {
        void release();
    }
}
