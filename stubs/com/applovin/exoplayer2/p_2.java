package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for an ad player value (ads), with its restorer. */
public final class p_2 {
    public static g_2 b(Bundle bundle) {
        return new g_2.Restored("p", bundle);
    }
}
