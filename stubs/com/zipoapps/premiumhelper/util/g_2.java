package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the premium library's support mail: opens a mail app through Android. */
public final class g_2 {
    private g_2() {
    }

    public static void d(Activity activity, String email, String subject) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(mail);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
