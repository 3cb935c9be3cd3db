package com.applovin.exoplayer2.l;

/** Stand-in for the ad player's consumer (ads). */
public interface h_2<T> {
    void accept(T value);
}
