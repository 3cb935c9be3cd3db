package app.audio;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.mivivik.earmaxfxpro.MainActivity;

public final class BoostSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final SeekBar seekBar;

    public BoostSeekBarListener(MainActivity mainActivity, SeekBar seekBar) {
        activity = mainActivity;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The percent is relative to the bar's max: progress 150 of max 300 gives 50.
        activity.loudnessPercent = (int) (((double) progress / this.seekBar.getMax()) * 100);
        activity.boostPercentageText.setText(activity.loudnessPercent + "%");

        // Below boostMax, the stream volume follows progress/100 (integer division) and
        // gain is 0. At or above it, volume is held at threshold/100 and the excess becomes the
        // gain: threshold 1500 with progress 1800 gives 300.
        if (progress < activity.boostMax) {
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress / 100, 0);
            activity.loudnessGain = 0;
            activity.applyLoudnessGain();
        } else {
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (activity.boostMax / 100), 0);
            activity.loudnessGain = progress - activity.boostMax;
        }

        activity.applyLoudnessGain();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
