package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the purchase, ads and analytics service. It answers unpaid: no purchase is ever
 * active unless a test's own call sets one. Its offer is a plain dialog that sells nothing, its
 * events go to the log, and a happy moment is only counted.
 */
public final class e_2 {
    public static final class a_2 {
        private static e_2 instance;

        public static synchronized e_2 a() {
            if (instance == null) instance = new e_2();
            return instance;
        }
    }

    public final Configuration i = new Configuration();
    public final Events j = new Events();
    public final HappyMoment n = new HappyMoment();
    private boolean purchaseActive = false;
    public int offersShown = 0;

    /** Whether a purchase is active. */
    public boolean g() {
        return purchaseActive;
    }

    /** For tests alone: sets whether a purchase is active. */
    public void setPurchaseActiveForTest(boolean active) {
        purchaseActive = active;
    }

    /** Counts and logs an offer asked for from a source. */
    public static void n(e_2 app, String source) {
        app.offersShown++;
        app.j.r("premium_offer_" + source);
    }

    public void showPremiumOffer(Activity activity, String source) {
        n(this, source);
        new AlertDialog.Builder(activity).setTitle("Premium").setMessage("Purchases are not available here.")
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void showHappyMoment(Activity activity, int requestCode) {
        if (n.h) n.shown++;
        n.h = false;
    }

    /** The library's configuration: values set by the app, else each key's default. */
    public static final class Configuration {
        public final java.util.Map<String, String> values = new java.util.HashMap<>();

        public String i(lb.b_2 key) {
            String value = values.get(key.name);
            return value != null ? value : key.defaultValue;
        }
    }

    public static final class Events {
        public final List<String> logged = new ArrayList<>();

        public void r(String event, Bundle... params) {
            logged.add(event);
            Log.d("PremiumHelper", "event " + event);
        }
    }

    public static final class HappyMoment {
        /** Set when the app asks for a happy moment; the next one shown clears it. */
        public boolean h;
        public int shown;
    }
}
