package com.yandex.mobile.ads.impl;

/** Stand-in for an ad player's analytics listener (ads). */
public interface ua_2 {
    void onEvent(a_2 time, String name, Object value);

    final class a_2 {
    }
}
