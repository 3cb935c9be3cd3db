package com.applovin.exoplayer2.e;

/** Stand-in for the player library's seek map: a stream's times, shifted to start at its first frame. */
public final class p_2 {
    public final long firstFrameTimeUs;

    public p_2(long firstFrameTimeUs) {
        this.firstFrameTimeUs = firstFrameTimeUs;
    }

    public long a(long frameTimeUs) {
        return Math.max(0, frameTimeUs - firstFrameTimeUs);
    }
}
