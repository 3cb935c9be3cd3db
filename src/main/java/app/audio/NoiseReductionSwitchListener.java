/*
 * Mirrors the noise-reduction switch onto its slider, enabling it or dimming it to 0.2 alpha.
 * While listening, it also reports the on or off state to AudioService.
 */
package app.audio;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mivivik.earmaxfxpro.AudioService;
import com.mivivik.earmaxfxpro.MainActivity;
import com.mivivik.earmaxfxpro.R;

public final class NoiseReductionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public NoiseReductionSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.findViewById(R.id.seekbar_noise_reduction).setEnabled(isChecked);
        activity.findViewById(R.id.seekbar_noise_reduction).setAlpha(isChecked ? 1f : 0.2f);

        if (activity.listening) {
            // When not listening, only the slider changes. The state travels as the boolean extra
            // isChecked.
            activity.serviceIntent = new Intent(activity, AudioService.class);
            activity.serviceIntent.setAction("ACTION_SET_NOISE_REDUCTION_STATUS");
            activity.serviceIntent.putExtra("isChecked", isChecked);
            activity.startService(activity.serviceIntent);
        }
    }
}
