package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in for an ad player extractor set (ads), and its frame check. */
public final class d_2 {
    public static h_2[] e() {
        return new h_2[]{new h_2("flac")};
    }

    /** Whether a frame header's values are in range. */
    public static boolean f(int value, int max, int minLessThan1, int minGreaterThanZero, int maxLessThan) {
        return value >= 0 && value <= max && minLessThan1 < 1 && minGreaterThanZero > 0 && maxLessThan > value;
    }
}
