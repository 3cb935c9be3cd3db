package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;

/** Stand-in for the ad player's analytics collector (ads): each call tells the listener its event. */
public final class a_2 {
    public static void V(b_2.a_2 time, ac_2 parameters, b_2 listener) {
        listener.onEvent(time, "playbackParametersChanged", parameters);
    }

    public static void x(b_2.a_2 time, Exception error, b_2 listener) {
        listener.onEvent(time, "error", error);
    }

    public static void h0(b_2.a_2 time, com.applovin.exoplayer2.h.m_2 data, b_2 listener) {
        listener.onEvent(time, "loadCompleted", data);
    }

    public static void R(b_2.a_2 time, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
        listener.onEvent(time, "decoderEnabled", counters);
    }

    public static void E(b_2.a_2 time, String name, b_2 listener) {
        listener.onEvent(time, "decoderReleased", name);
    }

    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvent(null, "events", flags);
    }
}
