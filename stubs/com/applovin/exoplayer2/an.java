package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for an ad player value (ads), with its restorer. */
public final class an {
    public static final class a_2 {
        public static g_2 b(Bundle bundle) {
            return new g_2.Restored("an", bundle);
        }
    }
}
