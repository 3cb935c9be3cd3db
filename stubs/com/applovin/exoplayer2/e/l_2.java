package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the ad player's extractor sets (ads). */
public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map<String, java.util.List<String>> headers);
}
