package com.monetization.ads.exo.drm;

import java.util.UUID;

/** Stand-in for an ad player's media DRM (ads), for a scheme. */
public final class m_2 {
    public final UUID scheme;

    public m_2(UUID scheme) {
        this.scheme = scheme;
    }

    public interface c_2 {
        m_2 a(UUID scheme);
    }
}
