package com.applovin.exoplayer2.l;

/** Stand-in for the ad player's listener set (ads): an event for each listener, and one after each round with its flags. */
public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
