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
        if (activity.timerRunning) {
            activity.timerSeconds++;

            if (activity.timerSeconds == 60) {
                activity.timerMinutes++;
                activity.timerSeconds = 0;
            }

            if (activity.timerMinutes == 60) {
                activity.timerHours++;
                activity.timerMinutes = 0;
            }

            if (activity.timerHours < 10) {
                hours = "0" + activity.timerHours;
            } else {
                hours = String.valueOf(activity.timerHours);
            }

            if (activity.timerMinutes < 10) {
                minutes = "0" + activity.timerMinutes;
            } else {
                minutes = String.valueOf(activity.timerMinutes);
            }

            if (activity.timerSeconds < 10) {
                seconds = "0" + activity.timerSeconds;
            } else {
                seconds = String.valueOf(activity.timerSeconds);
            }

            // For example, 0h 5m 7s shows "05:07" and 1h 2m 3s shows "01:02:03". Past 99 hours,
            // the hours part simply grows wider.
            String timerText = ((!hours.equalsIgnoreCase("00")) ? hours + ":" : "") + minutes + ":" + seconds;

            activity.timerTextView.setText(timerText);
        }

        // The task reposts even while the timer is paused, so counting resumes without restarting
        // it. It stops only when its callbacks are removed from timerHandler.
        activity.timerHandler.postDelayed(this, 1000);
    }
}
