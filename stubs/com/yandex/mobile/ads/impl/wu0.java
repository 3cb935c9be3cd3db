package com.yandex.mobile.ads.impl;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ad library part (ads): b keeps a value under its key. */
public final class wu0 {
    public final Map<String, String> values = new HashMap<>();

    public static void b(wu0 target, String key, String value) {
        target.values.put(key, value);
    }
}
