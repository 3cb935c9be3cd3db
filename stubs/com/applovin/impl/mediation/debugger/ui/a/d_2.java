package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** Stand-in for the ad debugger's screens (ads): b hands the ad unit screen its unit and SDK. */
public final class d_2 {
    public static void b(a_2 adUnit, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        activity.adUnit = adUnit;
        activity.sdk = sdk;
    }
}
