package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in for an ad player value (ads), with its restorer. */
public final class b_2 {
    public static g_2 b(Bundle bundle) {
        return new g_2.Restored("m", bundle);
    }
}
