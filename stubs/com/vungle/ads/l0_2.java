package com.vungle.ads;

/** Stand-in for an ad object (ads): its pending task runs once. */
public class l0_2 {
    public int runs = 0;
}
