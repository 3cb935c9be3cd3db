package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the premium library's links: p opens an address in a browser through Android. */
public final class x_2 {
    private x_2() {
    }

    public static void p(Activity activity, String address) {
        if (address == null || address.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
