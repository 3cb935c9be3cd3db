package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in for an ad player extractor set (ads). */
public final class w_2 {
    public static h_2[] b() {
        return new h_2[]{new h_2("wav")};
    }
}
