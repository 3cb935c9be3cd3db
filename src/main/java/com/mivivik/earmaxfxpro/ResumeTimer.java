/*
 * Waits one second, then restarts the listening service with the activity's current settings and
 * marks it as listening; MicrophoneSelectListener creates it when position 2 is chosen.
 */
package com.mivivik.earmaxfxpro;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

public final class ResumeTimer extends CountDownTimer
{
    public final MicrophoneSelectListener listener;

    public ResumeTimer(MicrophoneSelectListener microphoneSelectListener)
    {
        super(1000, 1000);
        this.listener = microphoneSelectListener;
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
    }

    @Override
    public final void onFinish()
    {
        // Unlike startListening, this leaves the boost and noise bars as they were.
        listener.activity.startListeningService();
        listener.activity.listening = true;
        listener.activity.listenButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(listener.activity, R.mipmap.ic_pause), null, null, null);
    }
}
