package com.google.android.play.core.appupdate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in: the lifecycle that the premium library's launches run on. */
public final class d_2 {
    private d_2() {
    }

    public static Lifecycle D(LifecycleOwner owner) {
        return owner.getLifecycle();
    }
}
