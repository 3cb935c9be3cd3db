package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

/** Stand-in for an ad player extractor set (ads). */
public final class a_2 {
    public static h_2[] e() {
        return new h_2[]{new h_2("adts")};
    }
}
