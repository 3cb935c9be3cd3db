package com.yandex.mobile.ads.impl;

/** Stand-in for an ad library's listener set (ads): an event for each listener. */
public final class bl0 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
