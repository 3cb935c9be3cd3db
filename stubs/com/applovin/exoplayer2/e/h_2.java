package com.applovin.exoplayer2.e;

/** Stand-in for the ad player's extractor (ads), by the format it reads. */
public final class h_2 {
    public final String format;

    public h_2(String format) {
        this.format = format;
    }
}
