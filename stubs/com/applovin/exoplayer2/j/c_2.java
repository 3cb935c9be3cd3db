package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stand-in for ad player values (ads), with their restorers. */
public final class c_2 {
    public static final class c_3 {
        public static g_2 d(Bundle bundle) {
            return new g_2.Restored("j.c", bundle);
        }
    }

    public static final class e_2 {
        public static g_2 b(Bundle bundle) {
            return new g_2.Restored("j.e", bundle);
        }
    }
}
