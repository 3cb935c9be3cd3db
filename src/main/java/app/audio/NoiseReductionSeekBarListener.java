/*
 * Converts the noise-reduction slider into a strength stored on the activity, and forwards it to
 * AudioService while listening.
 */
package app.audio;

import android.content.Intent;
import android.widget.SeekBar;

import com.mivivik.earmaxfxpro.AudioService;
import com.mivivik.earmaxfxpro.MainActivity;

public final class NoiseReductionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public NoiseReductionSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled to a fraction: 35 gives 0.35, and 100 gives 1.0.
        activity.noiseReductionStrength = (double) progress / 100;

        if (activity.listening) {
            activity.serviceIntent = new Intent(activity, AudioService.class);
            activity.serviceIntent.setAction("ACTION_SET_NOISE_REDUCTION_STRENGTH");
            // The strength is sent as a double extra, so the receiving side must read it as a
            // double.
            activity.serviceIntent.putExtra("noiseReductionStrength", activity.noiseReductionStrength);
            activity.startService(activity.serviceIntent);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
