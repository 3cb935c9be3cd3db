/*
 * Turns the balance slider into left and right channel volumes stored on the activity, and
 * forwards them to AudioService while listening. The centre at 5 keeps both channels at full
 * volume, and moving away from it lowers the opposite side.
 */
package app.audio;

import android.content.Intent;
import android.widget.SeekBar;

import com.mivivik.earmaxfxpro.AudioService;
import com.mivivik.earmaxfxpro.MainActivity;

public final class BalanceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public BalanceSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Above 5 the left channel drops by 0.2 per step: progress 7 gives 1 - 0.2*2 = 0.6.
        // Progress 10 would also give 0 by the formula, the same value this branch sets.
        if (progress == 10) {
            activity.leftVolume = 0f;
            activity.rightVolume = 1f;
        } else if (progress > 5) {
            activity.leftVolume = 1 - ((float) (progress - 5) / 10) * 2;
            activity.rightVolume = 1;
        } else if (progress < 5) {
            activity.leftVolume = 1;
            activity.rightVolume = 1 - ((float) (5 - progress) / 10) * 2;
        } else {
            activity.leftVolume = 1;
            activity.rightVolume = 1;
        }

        // When not listening, only the activity fields change. A fresh intent is stored on the
        // activity each time.
        if (activity.listening) {
            activity.serviceIntent = new Intent(activity, AudioService.class);
            activity.serviceIntent.setAction("ACTION_SET_BALANCE");
            activity.serviceIntent.putExtra("leftVolume", activity.leftVolume);
            activity.serviceIntent.putExtra("rightVolume", activity.rightVolume);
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
