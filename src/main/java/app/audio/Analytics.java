/*
 * Static entry points that hand screen events to a shared instance obtained from
 * com.zipoapps.premiumhelper.e_2, plus a switch to forced night mode. A finished recording is
 * routed through showHappyMoment, and each method fetches the shared instance afresh rather than
 * caching it.
 */
package app.audio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class Analytics {

    public static void showHappyMoment(AppCompatActivity appCompatActivity) {
        we.a_2.a("onHappyMoment: Activity=%s", appCompatActivity.getClass().getSimpleName());

        com.zipoapps.premiumhelper.e_2 app = com.zipoapps.premiumhelper.e_2.a_2.a();

        app.n.h = true;

        a.a_2.m(com.google.android.play.core.appupdate.d_2.D(appCompatActivity), null, null,
                new jb.p_2(500, app, appCompatActivity, -1, null, null), 3);
    }

    /** A finished recording is a happy moment. */
    public static void onRecordingStopped(AppCompatActivity activity) {
        showHappyMoment(activity);
    }

    public static void logEvent(String event) {
        com.zipoapps.premiumhelper.e_2 app = com.zipoapps.premiumhelper.e_2.a_2.a();
        // The event goes out with an empty Bundle array as its only extra argument.
        app.j.r(event, new Bundle[0]);
    }

    public static void setNightModeYes() {
        // Applies app-wide to AppCompat activities, and running ones may be recreated to pick up
        // dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}
