package com.google.android.material.textfield;

/** Stand-in for a shrunk text field end icon delegate: t shows or hides its icon. */
public class f_2 {
    public boolean iconVisible = false;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
