/*
 * Fills the microphone spinner with three fixed names in the order phone, headset and Bluetooth,
 * so positions 0, 1 and 2 stand for those sources. microphonePosition starts at 0 and is not
 * changed here.
 */
package app.audio;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.mivivik.earmaxfxpro.R;

import java.util.ArrayList;

public final class MicrophoneController {
    public final Context context;

    public Spinner microphoneSpinner;
    public int microphonePosition = 0;

    public MicrophoneController(Context context, AppCompatActivity activity) {
        this.context = context;

        ArrayList<String> microphoneNames = new ArrayList<>();
        microphoneNames.add(context.getString(R.string.phone_mic));
        microphoneNames.add(context.getString(R.string.headset_mic));
        microphoneNames.add(context.getString(R.string.bluetooth_mic));

        ArrayAdapter<String> microphoneAdapter = new MicrophoneAdapter(this, context, microphoneNames);
        microphoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // This must run after the activity's layout is set, or the lookup yields null and
        // setAdapter fails.
        microphoneSpinner = activity.findViewById(R.id.spinner_microphone);
        microphoneSpinner.setAdapter(microphoneAdapter);
    }
}
