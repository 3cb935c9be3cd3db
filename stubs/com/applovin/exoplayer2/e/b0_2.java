package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Stand-in (ads): the extractors for a stream are the factory's own set. */
public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map<String, List<String>> headers) {
        return factory.createExtractors();
    }
}
