package com.applovin.impl.mediation.debugger.b.a;

/** Stand-in for the ad debugger's ad unit (ads). */
public final class a_2 {
}
