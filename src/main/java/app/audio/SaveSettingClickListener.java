/*
 * Positive button of the save dialog: reads the typed name from dialogView and hands it to
 * PresetController.saveCurrent.
 */
package app.audio;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.mivivik.earmaxfxpro.R;

/** Saves the screen's current setting under the name typed in the dialog. */
public final class SaveSettingClickListener implements DialogInterface.OnClickListener {
    public final PresetController presets;
    public final View dialogView;

    public SaveSettingClickListener(PresetController presets, View dialogView) {
        this.presets = presets;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is trimmed, so a blank entry is saved with an empty title.
        presets.saveCurrent(((EditText) dialogView.findViewById(R.id.inputFolderName)).getText().toString().trim());
        // dismiss, unlike cancel, runs no cancel listener.
        dialog.dismiss();
    }
}
