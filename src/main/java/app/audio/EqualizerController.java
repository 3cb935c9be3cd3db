package app.audio;

import android.content.Context;
import android.graphics.Typeface;
import android.media.audiofx.Equalizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mivivik.earmaxfxpro.R;

import java.util.ArrayList;

/**
 * Drives the preset spinner for an Equalizer that may be attached later. While equalizer is null,
 * a selection only updates presetIndex.
 */
public final class EqualizerController {
    public final AppCompatActivity activity;
    public final Context context;

    public Equalizer equalizer = null;
    public int bandCount = 5;
    public int presetIndex = 0;
    public boolean bandsNeedSetup = true;

    public ArrayAdapter<String> presetAdapter = null;

    public EqualizerController(Context context, AppCompatActivity activity) {
        this.context = context;
        this.activity = activity;

        initialize();
    }

    /**
     * The list starts with a single "off" entry. The spinner's selection is restored from
     * presetIndex at the end, after the listener is attached.
     */
    public final void initialize() {
        ArrayList<String> presetNames = new ArrayList<>();
        presetNames.add(context.getString(R.string.off));

        // @formatter:off
        presetAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, presetNames) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                final TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextAppearance(getContext(), android.R.style.TextAppearance_Large);
                // TODO : Don't load asset each time.
                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), context.getString(R.string.typeface)));
                tv.setTextColor(context.getResources().getColor(android.R.color.white));
                tv.setAllCaps(context.getResources().getBoolean(R.bool.textAllCaps));
                return tv;
            }

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                final TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextAppearance(getContext(), android.R.style.TextAppearance_Large);
                // TODO : Don't load asset each time.
                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), context.getString(R.string.typeface)));
                tv.setTextColor(context.getResources().getColor(android.R.color.white));
                tv.setAllCaps(context.getResources().getBoolean(R.bool.textAllCaps));
                return tv;
            }
        };
        presetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The activity's layout must already contain spinner_preset. Otherwise findViewById
        // returns null and setAdapter throws.
        Spinner spinner = activity.findViewById(R.id.spinner_preset);
        spinner.setAdapter(presetAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presetIndex = position;

                if (equalizer != null) {
                    try {
                        // If the equalizer rejects a preset, the exception is swallowed. The
                        // sliders below are still refreshed from whatever levels it then reports.
                        equalizer.usePreset((short) position);
                    } catch (Exception ignored) {}

                    if (!bandsNeedSetup) {
                        // A slider's progress is the level minus the minimum level: with range
                        // [-1500, 1500] and level 300, progress is 1800. Band sliders are looked
                        // up by view ids 0..n-1.
                        short minLevel = equalizer.getBandLevelRange()[0];
                        for (short i = 0; i < equalizer.getNumberOfBands(); i++) {
                            ((SeekBar) activity.findViewById(i)).setProgress(equalizer.getBandLevel(i) - minLevel);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Attaching the listener before this call lets the restored position also go through
        // onItemSelected.
        spinner.setSelection(presetIndex);
    }
}
// @formatter:on
