package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for an ad impression tracker (ads). */
public final class h_2 {
    public interface b_2 {
        void onImpression(View view);
    }
}
