/*
 * Builds the settings dialog anew on each click: a RecyclerView made in code shows
 * PresetController's list, with a cancel button below it.
 */
package com.google.android.material.textfield;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivik.earmaxfxpro.MainActivity;
import com.mivivik.earmaxfxpro.R;

import app.audio.CancelClickListener;
import app.audio.PresetController;
import app.audio.SettingsAdapter;

/** The settings button: shows the saved settings in a list. */
public final class i_2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public i_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PresetController presets = activity.presetController;
        RecyclerView list = new RecyclerView(activity);
        // A RecyclerView lays out no rows without a layout manager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh adapter over the same list replaces presets.adapter, so saves, applies and
        // deletes are reported to the list now on screen.
        presets.adapter = new SettingsAdapter(activity, presets.presets, presets);
        list.setAdapter(presets.adapter);
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.settings)
                .setView(list)
                .setNegativeButton(R.string.cancel, new CancelClickListener())
                .show();
    }
}
