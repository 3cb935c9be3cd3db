package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for the ad player's values kept in a Bundle (ads), and their restorers (a_2). */
public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle(Bundle bundle);
    }

    /** A restored value: which restorer made it, from what. */
    final class Restored implements g_2 {
        public final String restorer;
        public final Bundle bundle;

        public Restored(String restorer, Bundle bundle) {
            this.restorer = restorer;
            this.bundle = bundle;
        }
    }
}
