package com.applovin.exoplayer2.ui;

/** Stand-in for the ad player's controls (ads): b hides them. */
public class f_2 {
    public boolean visible = true;

    public void b() {
        visible = false;
    }
}
