/*
 * Negative button of the files and settings dialogs; cancel() also runs the dialog's cancel
 * listener, if one is set.
 */
package app.audio;

import android.content.DialogInterface;

/** Closes the save setting dialog without saving. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
