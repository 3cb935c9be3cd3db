package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in for a shrunk dropdown delegate: its text view (h), the arrow turned up (t) and whether the popup showed (m). */
public class n_2 {
    public final AutoCompleteTextView h;
    public boolean m = false;
    public boolean arrowUp = false;

    public n_2(AutoCompleteTextView view) {
        h = view;
    }

    public void t(boolean up) {
        arrowUp = up;
    }
}
