package com.mivivik.earmaxfxpro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public final class MicrophoneSelectListener implements AdapterView.OnItemSelectedListener
{
    public final MainActivity activity;

    public MicrophoneSelectListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        activity.microphoneController.microphonePosition = position;

        if (activity.listening)
        {
            // Position 2 needs a full restart of the service, which is stopped now and started
            // again one second later by ResumeTimer, unless listening is started or stopped first;
            // other positions are switched inside the running service.
            if (position == 2)
            {
                activity.stopListening();
                activity.resumeTimer = new ResumeTimer(this);
                activity.resumeTimer.start();
            }
            else
            {
                activity.serviceIntent = new Intent(activity, AudioService.class);
                activity.serviceIntent.setAction("ACTION_CHANGE_MICROPHONE");
                activity.serviceIntent.putExtra("microphonePosition", activity.microphoneController.microphonePosition);
                activity.startService(activity.serviceIntent);
            }
        }
    }
}
