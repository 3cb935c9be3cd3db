package app.audio;

import com.mivivik.earmaxfxpro.MainActivity;

/**
 * A one-second tick that reschedules itself. It shows elapsed time as mm:ss, or as hh:mm:ss once
 * hours are non-zero.
 */
public final class RecordingTimerTask implements Runnable {
    public final MainActivity activity;

    public RecordingTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String hours;
        String minutes;
        String seconds;

        // The elapsed time only advances while the timer is active.
        if (activity.recording) {
            activity.elapsedSeconds++;

            if (activity.elapsedSeconds == 60) {
                activity.elapsedMinutes++;
                activity.elapsedSeconds = 0;
            }

            if (activity.elapsedMinutes == 60) {
                activity.elapsedHours++;
                activity.elapsedMinutes = 0;
            }

            if (activity.elapsedHours < 10) {
                hours = "0" + activity.elapsedHours;
            } else {
                hours = String.valueOf(activity.elapsedHours);
            }

            if (activity.elapsedMinutes < 10) {
                minutes = "0" + activity.elapsedMinutes;
            } else {
                minutes = String.valueOf(activity.elapsedMinutes);
            }

            if (activity.elapsedSeconds < 10) {
                seconds = "0" + activity.elapsedSeconds;
            } else {
                seconds = String.valueOf(activity.elapsedSeconds);
            }

            // For example, 0h 5m 7s shows "05:07" and 1h 2m 3s shows "01:02:03". Past 99 hours,
            // the hours part simply grows wider.
            String timerText = ((!hours.equalsIgnoreCase("00")) ? hours + ":" : "") + minutes + ":" + seconds;

            activity.recordButton.setText(timerText);
        }

        // The task reposts even while the timer is paused, so counting resumes without restarting
        // it. It stops only when its callbacks are removed from handler.
        activity.handler.postDelayed(this, 1000);
    }
}
