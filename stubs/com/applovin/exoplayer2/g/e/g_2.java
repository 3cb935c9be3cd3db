package com.applovin.exoplayer2.g.e;

/** Stand-in for the ad player's frame check (ads). */
public final class g_2 {
    public interface a_2 {
        boolean evaluate(int value, int max, int minLessThan1, int minGreaterThanZero, int maxLessThan);
    }
}
