/*
 * Tests of saving settings, the saved-settings list and the recordings list, each started with the
 * service listening. The save helper confirms the save dialog with the name it offers. The list
 * helpers open the saved list and pick a row's popup-menu action. Changes the activity makes then
 * reach the service through AppHarness. Results are checked on the screen, in the service,
 * directly in the audio_settings table and in new PresetController instances, which shows they
 * were stored and not just held in memory.
 */
package com.mivivik.earmaxfxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.audio.AudioSettingsDatabase;
import app.audio.FilesClickListener;
import app.audio.PresetController;

/** Jobs 9 to 11: saving settings, the saved list with apply and delete, and the recordings. */
@RunWith(RobolectricTestRunner.class)
public class SavedSettingsTest {
    private AppHarness harness;

    @Before
    public void listen() {
        harness = new AppHarness();
        harness.click(R.id.listenButton);
    }

    @After
    public void stop() {
        if (harness.service != null) harness.service.destroy();
    }

    /**
     * Depth-first search from the given view, returning the first view of the type, or null if
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The name is read from the dialog before confirming, so the caller gets the default name that
     * was actually saved.
     */
    private String save() {
        harness.click(R.id.button_save_current_setting);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String name = ((EditText) dialog.findViewById(R.id.inputFolderName)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return name;
    }

    private RecyclerView openList() {
        harness.click(R.id.button_settings);
        // Found in the dialog's own window, since the list is not part of the activity layout.
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Lets the adapter lay out its rows so getChildAt can reach them.
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Clicking a row's name opens a popup menu; the item whose id matches action is clicked. If no
     * item matches, nothing happens. Idling and delivering afterwards lets an applied setting
     * reach the service.
     */
    private void choose(RecyclerView list, int row, int action) {
        list.getChildAt(row).findViewById(R.id.nameView).performClick();
        ListView menu = find(shadowOf(harness.app).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == action)
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
        ShadowLooper.idleMainLooper();
        harness.deliver();
    }

    @Test
    public void saveStoresTheCurrentSettingUnderTheNextDefaultNameAndKeepsItAfterARestart() {
        SeekBar balance = harness.activity.findViewById(R.id.seekbar_balance);
        balance.setProgress(3);
        // Default names count up from "SETTINGS 1" with each save.
        assertEquals("SETTINGS 1", save());
        assertEquals("SETTINGS 2", save());

        // Read straight from the table, so the check does not depend on the activity's in-memory
        // list.
        try (Cursor rows = new AudioSettingsDatabase(harness.activity).getReadableDatabase()
                .rawQuery("SELECT title, balance FROM audio_settings ORDER BY id", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("SETTINGS 1", rows.getString(0));
            assertEquals(3, rows.getInt(1));
        }
        // A fresh activity loads the saved rows in id order from the database.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, restarted.presetController.presets.size());
        assertEquals("SETTINGS 2", restarted.presetController.presets.get(1).title);
    }

    @Test
    public void cancelSavesNothing() {
        harness.click(R.id.button_save_current_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and adds no row.
        assertEquals(0, harness.activity.presetController.presets.size());
    }

    @Test
    public void theListAppliesARowToTheScreenAndServiceAndDeletesAnother() {
        SeekBar balance = harness.activity.findViewById(R.id.seekbar_balance);
        SeekBar noise = harness.activity.findViewById(R.id.seekbar_noise_reduction);
        // View id 2 is the bar of equalizer band 2.
        SeekBar band = harness.activity.findViewById(2);
        Spinner preset = harness.activity.findViewById(R.id.spinner_preset);
        // Choosing a preset sets the band levels, so band 2 is changed only after the preset has
        // been applied.
        preset.setSelection(1);
        ShadowLooper.idleMainLooper();
        balance.setProgress(2);
        noise.setProgress(8);
        // Progress 2500 with a range minimum of -1500 gives band level 1000, checked after
        // applying.
        band.setProgress(2500);
        save();
        // The second setting differs in every value, so applying the first must restore each of
        // them.
        balance.setProgress(5);
        noise.setProgress(0);
        preset.setSelection(3);
        ShadowLooper.idleMainLooper();
        band.setProgress(1500);
        save();

        RecyclerView list = openList();
        assertEquals(2, list.getChildCount());
        assertEquals("SETTINGS 1", ((TextView) list.getChildAt(0).findViewById(R.id.nameView)).getText().toString());
        choose(list, 0, R.id.action_apply);
        // Runs anything the applied setting posted, such as the preset selection.
        ShadowLooper.idleMainLooper();

        PresetController presets = harness.activity.presetController;
        assertTrue(presets.presets.get(0).active);
        assertFalse(presets.presets.get(1).active);
        assertEquals(2, balance.getProgress());
        assertEquals(8, noise.getProgress());
        assertEquals(1, preset.getSelectedItemPosition());
        assertEquals(2500, band.getProgress());
        assertEquals(1000, harness.activity.equalizerController.equalizer.getBandLevel((short) 2));
        // The service gets noise 0.08 from progress 8, and right volume 0.4 from balance 2.
        assertEquals(0.08, harness.service.get().noiseReductionStrength, 1e-9);
        assertEquals(0.4f, harness.service.get().rightVolume, 1e-6);

        choose(list, 1, R.id.action_delete);
        assertEquals(1, presets.presets.size());
        // A new controller reads from the database, which shows the deletion was stored.
        assertEquals(1, new PresetController(harness.activity, harness.activity).presets.size());
    }

    @Test
    public void filesListsTheRecordingsNewestFirstAndPlaysTheChosenOne() throws Exception {
        // A short recording of about 200 ms, so there is one new file named recording_ and so on.
        harness.click(R.id.recordButton);
        Thread.sleep(200);
        harness.click(R.id.recordButton);
        File folder = AudioService.recordingsFolder(harness.activity);
        File older = new File(folder, "older.wav");
        // A header-only file, back-dated one minute so that newest-first order puts it second.
        Files.write(older.toPath(), new byte[44]);
        assertTrue(older.setLastModified(System.currentTimeMillis() - 60_000));
        // Gives every media source a 1000 ms duration, so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        harness.click(R.id.filesButton);
        ListView files = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, files.getAdapter().getCount());
        assertTrue(files.getAdapter().getItem(0).toString().startsWith("recording_"));
        assertEquals("older.wav", files.getAdapter().getItem(1));

        shadowOf(files).performItemClick(0);
        ShadowLooper.idleMainLooper();
        // The files button's click listener owns the MediaPlayer that plays the chosen file.
        FilesClickListener listener = (FilesClickListener) shadowOf((View) harness.activity.findViewById(R.id.filesButton)).getOnClickListener();
        ShadowMediaPlayer player = shadowOf(listener.player);
        assertEquals(DataSource.toDataSource(new File(folder, files.getAdapter().getItem(0).toString()).getAbsolutePath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
