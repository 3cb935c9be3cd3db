package com.vungle.ads.internal;

/** Stand-in for an ad loader (ads): its pending task runs once. */
public class b_2 {
    public int runs = 0;
}
