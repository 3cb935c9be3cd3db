package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the ad debugger's ad unit screen (ads). */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
    public Object adUnit;
    public Object sdk;
}
