package com.applovin.exoplayer2;

/** Stand-in for an ad player value (ads). */
public final class an {
}
