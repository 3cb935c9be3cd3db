package com.yandex.mobile.ads.impl;

/** Stand-in for an ad library's consumer (ads). */
public interface xn<T> {
    void a(T value);
}
