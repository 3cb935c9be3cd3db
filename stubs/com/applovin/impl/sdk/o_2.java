package com.applovin.impl.sdk;

/** Stand-in for the ad SDK (ads). */
public final class o_2 {
}
