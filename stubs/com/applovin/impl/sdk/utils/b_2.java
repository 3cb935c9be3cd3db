package com.applovin.impl.sdk.utils;

import android.app.Activity;

/** Stand-in for the ad SDK's activity callbacks (ads). */
public final class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
