package com.applovin.mediation.adapters;

import android.util.Log;

/** Stand-in for the ad mediation adapter (ads): log writes to Android's log. */
public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
