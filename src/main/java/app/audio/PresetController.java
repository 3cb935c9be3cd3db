/*
 * Holds the saved settings twice, in the audio_settings table and in presets, and changes both
 * together. The constructor loads every row in id order; saveCurrent turns the screen and the
 * equalizer into a new row; delete works by list position. Each change is reported to adapter when
 * one is set.
 */
package app.audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.audiofx.Equalizer;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.mivivik.earmaxfxpro.MainActivity;
import com.mivivik.earmaxfxpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved settings: the rows of AudioSettingsDatabase's audio_settings table, read once when
 * the screen is made. Saving, applying and deleting keep the table and the list alike.
 */
public final class PresetController implements SettingsAdapter.SettingsListener {
    /**
     * Column i holds equalizer band i; there are five, matching the length of
     * PresetItem.bandLevels.
     */
    public static final String[] BAND_COLUMNS = {"first_band_level", "second_band_level", "third_band_level", "fourth_band_level", "fifth_band_level"};

    public final Context dialogContext;
    public final Context resourceContext;
    public final MainActivity activity;
    public final AudioSettingsDatabase database;
    /**
     * Table order by id, with new saves appended; SettingsMenuItemClickListener addresses items by
     * this position.
     */
    public final List<PresetItem> presets = new ArrayList<>();
    /**
     * Null until the settings dialog first opens and sets it; until then changes are not reported
     * to any list.
     */
    public SettingsAdapter adapter = null;

    public PresetController(Context dialogContext, MainActivity activity) {
        this.dialogContext = dialogContext;
        this.resourceContext = activity;
        this.activity = activity;
        database = new AudioSettingsDatabase(activity);
        // getColumnIndexOrThrow throws on a missing column, and try-with-resources closes the
        // cursor in that case too.
        try (Cursor cursor = database.getReadableDatabase().query("audio_settings", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                PresetItem item = new PresetItem();
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                item.microphonePosition = cursor.getInt(cursor.getColumnIndexOrThrow("microphone_position"));
                item.loudnessGain = cursor.getInt(cursor.getColumnIndexOrThrow("loudness_gain"));
                item.balance = cursor.getInt(cursor.getColumnIndexOrThrow("balance"));
                item.noiseReductionStrength = cursor.getInt(cursor.getColumnIndexOrThrow("noise_reduction_strength"));
                item.presetPosition = cursor.getInt(cursor.getColumnIndexOrThrow("preset_position"));
                for (int band = 0; band < BAND_COLUMNS.length; band++)
                    item.bandLevels[band] = cursor.getInt(cursor.getColumnIndexOrThrow(BAND_COLUMNS[band]));
                presets.add(item);
            }
        }
    }

    /** Saves the screen's current setting as a new row; noise reduction and balance as their bars' positions. */
    public void saveCurrent(String title) {
        PresetItem item = new PresetItem();
        item.title = title;
        item.microphonePosition = activity.microphoneController.microphonePosition;
        item.loudnessGain = activity.loudnessGain;
        // Balance and noise reduction are stored as bar progress, so apply can set the bars back
        // unchanged.
        item.balance = ((SeekBar) activity.findViewById(R.id.seekbar_balance)).getProgress();
        item.noiseReductionStrength = ((SeekBar) activity.findViewById(R.id.seekbar_noise_reduction)).getProgress();
        item.presetPosition = activity.equalizerController.presetIndex;
        Equalizer equalizer = activity.equalizerController.equalizer;
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("microphone_position", item.microphonePosition);
        values.put("loudness_gain", item.loudnessGain);
        values.put("balance", item.balance);
        values.put("noise_reduction_strength", item.noiseReductionStrength);
        values.put("preset_position", item.presetPosition);
        for (short band = 0; band < BAND_COLUMNS.length; band++) {
            // Bands the equalizer lacks, or all five when there is no equalizer, keep PresetItem's
            // default 0 and are saved as 0.
            if (equalizer != null && band < equalizer.getNumberOfBands()) item.bandLevels[band] = equalizer.getBandLevel(band);
            values.put(BAND_COLUMNS[band], item.bandLevels[band]);
        }
        // insert returns the new row id, or -1 if the insert fails; the item joins the list either
        // way.
        item.id = database.getWritableDatabase().insert("audio_settings", null, values);
        presets.add(item);
        // The new item is last in the list, so only that row is reported as inserted.
        if (adapter != null) adapter.notifyItemInserted(presets.size() - 1);
    }

    /**
     * Sets the screen's bars, spinners and bands to a saved row, and through their listeners the
     * running service; that row becomes the active one. A gain of 0 leaves the volume as it is.
     */
    public void apply(int position) {
        PresetItem item = presets.get(position);
        // Exactly one item, the applied one, ends up marked active.
        for (PresetItem preset : presets) preset.active = preset == item;
        activity.microphoneController.microphoneSpinner.setSelection(item.microphonePosition);
        SeekBar boost = activity.findViewById(R.id.seekbar_boost);
        // A gain above 0 puts the bar past boostMax by the gain: with boostMax 100 and gain 300
        // the bar goes to 400. With gain 0 the bar stays, but is pulled down to boostMax if it was
        // past it.
        boost.setProgress(item.loudnessGain > 0 ? activity.boostMax + item.loudnessGain : Math.min(boost.getProgress(), activity.boostMax));
        ((SeekBar) activity.findViewById(R.id.seekbar_balance)).setProgress(item.balance);
        ((SeekBar) activity.findViewById(R.id.seekbar_noise_reduction)).setProgress(item.noiseReductionStrength);
        Spinner presetSpinner = activity.findViewById(R.id.spinner_preset);
        // Set before the spinner changes, so presetIndex already holds the saved preset when the
        // spinner's listener runs.
        activity.equalizerController.presetIndex = item.presetPosition;
        presetSpinner.setSelection(item.presetPosition, false);
        // The spinner tells its listener of the preset in a post, which sets the bands from the
        // preset; the saved band levels are set after it.
        presetSpinner.post(() -> {
            Equalizer equalizer = activity.equalizerController.equalizer;
            if (equalizer == null) return;
            short minLevel = equalizer.getBandLevelRange()[0];
            // Bars count from the range's minimum and are found by a view id equal to the band
            // number: with a minimum of -1500, a saved 300 sets progress 1800.
            for (short band = 0; band < Math.min(BAND_COLUMNS.length, equalizer.getNumberOfBands()); band++) {
                ((SeekBar) activity.findViewById(band)).setProgress(item.bandLevels[band] - minLevel);
            }
        });
        // Every row's active mark may have changed, so the whole list is redrawn.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Deletes a saved row from the table and the list. */
    public void delete(int position) {
        // Removed from the list before the row is deleted; later positions shift down by one.
        PresetItem item = presets.remove(position);
        SQLiteDatabase db = database.getWritableDatabase();
        db.delete("audio_settings", "id = ?", new String[]{String.valueOf(item.id)});
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
