package com.applovin.exoplayer2.l;

/** Stand-in for the ad player's event flags (ads). */
public final class m_2 {
    public final int[] flags;

    public m_2(int... flags) {
        this.flags = flags;
    }
}
