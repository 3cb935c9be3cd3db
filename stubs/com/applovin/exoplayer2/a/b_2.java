package com.applovin.exoplayer2.a;

/** Stand-in for the ad player's analytics listener (ads): told each named event with its time and value. */
public interface b_2 {
    void onEvent(a_2 time, String name, Object value);

    /** When an event happened. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
