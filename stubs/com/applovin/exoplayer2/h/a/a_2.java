package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in for an ad player value (ads), with its restorer. */
public final class a_2 {
    public static final class a_3 {
        public static g_2 b(Bundle bundle) {
            return new g_2.Restored("h.a", bundle);
        }
    }
}
