/*
 * Enables or disables the equalizer section: the preset spinner, the attached Equalizer and, once
 * they are set up, the band sliders. Disabled controls are dimmed to 0.2 alpha.
 */
package app.audio;

import android.widget.CompoundButton;

import com.mivivik.earmaxfxpro.MainActivity;
import com.mivivik.earmaxfxpro.R;

public final class EqualizerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public EqualizerSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.findViewById(R.id.spinner_preset).setEnabled(isChecked);
        activity.findViewById(R.id.spinner_preset).setAlpha(isChecked ? 1f : 0.2f);

        EqualizerController controller = activity.equalizerController;

        // Until an Equalizer is attached, only the controls change.
        if (controller.equalizer != null) {
            try {
                controller.equalizer.setEnabled(isChecked);
            } catch (Exception ignored) {
            }
        }

        // Band sliders are found by view ids 0 to bandCount-1, so this runs only after they exist.
        if (!controller.bandsNeedSetup) {
            for (short i = 0; i < controller.bandCount; i++) {
                controller.activity.findViewById(i).setEnabled(isChecked);
                controller.activity.findViewById(i).setAlpha(isChecked ? 1f : 0.2f);
            }
        }
    }
}
