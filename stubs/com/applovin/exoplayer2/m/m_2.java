package com.applovin.exoplayer2.m;

import android.view.Display;

/** Stand-in for the player library's frame release helper: it follows the default display's refresh rate. */
public final class m_2 {
    public long vsyncDurationNs = -1;

    public static void a(m_2 helper, Display display) {
        // Null display gives -1; ExoPlayer's helper sets C.TIME_UNSET instead.
        helper.vsyncDurationNs = display == null ? -1 : (long) (1_000_000_000L / display.getRefreshRate());
    }

    public static final class b_2 {
        private b_2() {
        }

        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
