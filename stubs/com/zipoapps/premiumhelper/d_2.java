package com.zipoapps.premiumhelper;

/** Stand-in for the premium library (plain): a counts the support requests. */
public final class d_2 {
    public static int supportRequests = 0;

    private d_2() {
    }

    public static void a() {
        supportRequests++;
    }
}
