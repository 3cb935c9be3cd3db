package com.yandex.mobile.ads.impl;

import java.util.Arrays;
import java.util.List;

/** Stand-in for an ad library part (ads): h lists what it was asked for. */
public final class jw {
    public static List<?> h(c_2 source, String key, int index, pu1 item, int[] values) {
        return Arrays.asList(key, index, item, values);
    }

    public static final class c_2 {
    }

    public static final class g_2 {
        public interface a_2 {
            List<?> a(int index, pu1 item, int[] values);
        }
    }
}
