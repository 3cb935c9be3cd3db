package com.zipoapps.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Stand-in for the permissions library's helpers. */
public final class c_2 {
    private c_2() {
    }

    /** Whether Android has granted the permission to this app. */
    public static boolean a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A callback that a requester hands its answer to; one that ignores the answer keeps the default. */
    public interface b_2 {
        default void a(Object answer) {
        }
    }
}
