package com.yandex.mobile.ads.impl;

/** Stand-in for an ad library value (ads). */
public final class pu1 {
}
