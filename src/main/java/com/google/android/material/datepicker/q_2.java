/*
 * On every click, hands the activity and the fixed string "main_screen" to showPremiumOffer on the
 * instance that e_2.a_2.a() returns, whichever view was clicked.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.mivivik.earmaxfxpro.MainActivity;
import com.zipoapps.premiumhelper.e_2;

/** The premium button: opens the premium offer. */
public final class q_2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public q_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        e_2.a_2.a().showPremiumOffer(activity, "main_screen");
    }
}
