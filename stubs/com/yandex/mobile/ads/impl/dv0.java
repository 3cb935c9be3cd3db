package com.yandex.mobile.ads.impl;

/** Stand-in for an ad library callback (ads). */
public final class dv0 {
    public interface a_2 {
        void a(String value);
    }
}
