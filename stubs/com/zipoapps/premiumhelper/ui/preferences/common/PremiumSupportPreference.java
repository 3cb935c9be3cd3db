package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;

import androidx.preference.Preference;

/** Stand-in for the premium library's support preference: the support mail address (S) and subject (T). */
public class PremiumSupportPreference extends Preference {
    public String S;
    public String T;

    public PremiumSupportPreference(Context context) {
        super(context);
    }
}
