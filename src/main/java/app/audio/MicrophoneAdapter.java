/*
 * Spinner adapter for microphone names that styles each row as large white text. It uses the font
 * named by the typeface string resource and sets caps from a boolean resource. The controller is
 * held only to reach its context for those resources.
 */
package app.audio;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivivik.earmaxfxpro.R;

import java.util.ArrayList;

public final class MicrophoneAdapter extends ArrayAdapter<String> {
    public final MicrophoneController controller;

    public MicrophoneAdapter(MicrophoneController microphoneController, @NonNull Context context, @NonNull ArrayList<String> microphoneNames) {
        super(context, android.R.layout.simple_spinner_item, microphoneNames);
        controller = microphoneController;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The super call reuses convertView when one is given, so the styling is applied again on
        // every bind.
        final TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setTextAppearance(getContext(), android.R.style.TextAppearance_Large);
        // TODO : Don't load asset each time.
        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), controller.context.getString(R.string.typeface)));
        tv.setTextColor(controller.context.getResources().getColor(android.R.color.white));
        tv.setAllCaps(controller.context.getResources().getBoolean(R.bool.textAllCaps));
        return tv;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The closed spinner view is also built through the drop-down path. It is then given a
        // fixed 22 sp size that overrides the large text appearance.
        final TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setTextAppearance(getContext(), android.R.style.TextAppearance_Large);
        // TODO : Don't load asset each time.
        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), controller.context.getString(R.string.typeface)));
        tv.setTextColor(controller.context.getResources().getColor(android.R.color.white));
        tv.setAllCaps(controller.context.getResources().getBoolean(R.bool.textAllCaps));
        tv.setTextSize(22);
        return tv;
    }
}
