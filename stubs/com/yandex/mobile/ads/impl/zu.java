package com.yandex.mobile.ads.impl;

import com.monetization.ads.exo.metadata.Metadata;

/** Stand-in for an ad player's analytics collector (ads): each call tells the listener its event. */
public final class zu {
    public static void u(ua_2.a_2 time, Metadata metadata, ua_2 listener) {
        listener.onEvent(time, "metadata", metadata);
    }

    public static void c0(ua_2.a_2 time, yw value, ua_2 listener) {
        listener.onEvent(time, "value", value);
    }

    public static void C(ua_2.a_2 time, Exception error, ua_2 listener) {
        listener.onEvent(time, "error", error);
    }
}
