/*
 * Lists the recordings folder in a dialog, newest first, and plays the chosen file through the one
 * MediaPlayer kept in player. The folder is read again on every click, so recordings made since
 * the last click appear.
 */
package app.audio;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mivivik.earmaxfxpro.AudioService;
import com.mivivik.earmaxfxpro.MainActivity;
import com.mivivik.earmaxfxpro.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/** The files button: lists the recordings that AudioService wrote, newest first; a chosen one plays. */
public final class FilesClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public MediaPlayer player = null;

    public FilesClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        File[] files = AudioService.recordingsFolder(activity).listFiles();
        // listFiles gives null when the folder can't be read; an empty array then shows an empty
        // list.
        File[] recordings = files == null ? new File[0] : files;
        // reversed() flips the whole chain: newest first, and files with equal times in descending
        // name order.
        Arrays.sort(recordings, Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
        String[] names = new String[recordings.length];
        for (int i = 0; i < recordings.length; i++) names[i] = recordings[i].getName();
        // names follows the order of recordings, so the tapped row's index picks the matching
        // file.
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.files)
                .setItems(names, (dialog, which) -> play(recordings[which]))
                .setNegativeButton(R.string.cancel, new CancelClickListener())
                .show();
    }

    public void play(File recording) {
        // Only one player exists at a time: the previous one is released, which also stops its
        // playback.
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            player.setDataSource(recording.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            // A file that fails to prepare leaves no player held and nothing playing.
            player.release();
            player = null;
        }
    }
}
