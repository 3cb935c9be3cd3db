package com.applovin.exoplayer2.e;

/** Stand-in for the player library's seeking: maps a frame's time to the time to seek to. */
public final class a_2 {
    private a_2() {
    }

    public interface d_2 {
        long timeUsToTargetTime(long frameTimeUs);
    }
}
