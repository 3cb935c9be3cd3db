package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;

import androidx.preference.Preference;

import com.zipoapps.premiumhelper.e_2;

/**
 * Stand-in for the premium library's preference: locked (D) while it needs premium and no
 * purchase is active; R is the app's own click listener, m the name it is tracked under.
 */
public class PremiumPreference extends Preference {
    public OnPreferenceClickListener R;
    public String m;
    public boolean premiumOnly = true;

    public PremiumPreference(Context context) {
        super(context);
    }

    public boolean D() {
        return premiumOnly && !e_2.a_2.a().g();
    }
}
