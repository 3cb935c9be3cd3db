package com.applovin.exoplayer2.c;

/** Stand-in for the ad player's decoder counters (ads). */
public final class e_2 {
}
