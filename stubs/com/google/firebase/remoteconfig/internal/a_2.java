package com.google.firebase.remoteconfig.internal;

/** Stand-in for remote config's fetch handler, with its response (a_3). */
public final class a_2 {
    public static final class a_3 {
    }
}
