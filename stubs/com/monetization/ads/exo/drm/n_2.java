package com.monetization.ads.exo.drm;

import java.util.UUID;

/** Stand-in (ads): the media DRM of a scheme. */
public final class n_2 {
    public static m_2 d(UUID scheme) {
        return new m_2(scheme);
    }
}
