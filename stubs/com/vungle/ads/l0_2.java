package com.vungle.ads;

/** Stand-in for an ad object (ads): its pending task runs once. */
public class l0_2 {
    public int runs = 0;
    public int impressions = 0;

    /** Counts an impression of the ad's view. */
    public static void c(l0_2 ad, android.view.View view) {
        ad.impressions++;
    }
}
