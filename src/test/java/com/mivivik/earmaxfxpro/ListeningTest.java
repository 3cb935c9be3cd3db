/*
 * Tests of the listening controls, run through the screen and AudioService. Before each test, the
 * fake microphone fills every read with the sample 1000 and listening is started. Each test moves
 * a control, lets AppHarness deliver the resulting service intents, and compares the first stereo
 * frame the service writes to its AudioTrack with the value that control should give. After each
 * test the service is destroyed and the static track listener is removed, so no test sees
 * another's output.
 */
package com.mivivik.earmaxfxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.zipoapps.premiumhelper.e_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 2 to 8: the screen's sound controls, through MainActivity and AudioService, on a microphone signal of 1000. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTest {
    /**
     * Latest buffer written to any AudioTrack; the playback thread writes it and assertPlays reads
     * it.
     */
    private final AtomicReference<byte[]> played = new AtomicReference<>();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> played.set(bytes);
    private AppHarness harness;

    @Before
    public void listen() {
        // Static microphone source: every sample of every read is 1000, so each expected output is
        // a simple multiple of 1000.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                Arrays.fill(buffer, offset, offset + size, (short) 1000);
                return size;
            }
        });
        // Added before listening starts, so the service's first writes are seen.
        ShadowAudioTrack.addAudioDataListener(listener);
        harness = new AppHarness();
        // Every test begins with the service created and playing.
        harness.click(R.id.listenButton);
    }

    @After
    public void stop() {
        if (harness.service != null) harness.service.destroy();
        // The listener list is static; without this, later tests would still write into this
        // test's field.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    /**
     * Polls for up to 5 seconds, every 5 ms, because playback runs on its own thread. Each poll
     * reads the first frame as two little-endian 16-bit samples, left at byte 0 and right at byte
     * 2. Returns on the first match; otherwise it fails with the last frame seen, or null if
     * nothing was played.
     */
    private void assertPlays(int left, int right) throws InterruptedException {
        short[] frame = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            byte[] bytes = played.get();
            if (bytes == null) continue;
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            frame = new short[]{buffer.getShort(0), buffer.getShort(2)};
            if (frame[0] == left && frame[1] == right) return;
        }
        fail("played " + Arrays.toString(frame) + ", expected [" + left + ", " + right + "]");
    }

    private SeekBar bar(int id) {
        return harness.activity.findViewById(id);
    }

    /**
     * Changing the bar makes the activity start the service with an intent; deliver passes it on.
     */
    private void move(int id, int progress) {
        bar(id).setProgress(progress);
        harness.deliver();
    }

    @Test
    public void listenPlaysTheMicrophoneInTheForegroundAndPauseStopsIt() throws Exception {
        AudioService service = harness.service.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertPlays(1000, 1000);
        assertEquals(harness.activity.getString(R.string.pause), ((Button) harness.activity.findViewById(R.id.listenButton)).getText());
        assertEquals(View.VISIBLE, harness.activity.visualizerController.visualizerView.getVisibility());
        assertTrue(harness.activity.findViewById(R.id.button_save_current_setting).isEnabled());

        // A second click on the same button pauses, so the service stops itself and releases its
        // track.
        harness.click(R.id.listenButton);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.audioTrack);
        assertFalse(harness.activity.listening);
        assertEquals(View.GONE, harness.activity.visualizerController.visualizerView.getVisibility());
    }

    @Test
    public void recordWritesWhatPlaysCountsTheTimeAndStopAsksForTheHappyMoment() throws Exception {
        assertPlays(1000, 1000);
        // Baseline read first, because the counter lives in shared state that other tests also
        // raise.
        int happyMoments = e_2.a_2.a().n.shown;
        harness.click(R.id.recordButton);
        // Moving the looper clock three seconds drives the timer shown on the button.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:03", ((Button) harness.activity.findViewById(R.id.recordButton)).getText().toString());
        // The buffer is cleared before each round, so a match needs a fresh write; this shows
        // playback goes on while recording.
        for (int round = 0; round < 2; round++) {
            played.set(null);
            assertPlays(1000, 1000);
        }

        harness.click(R.id.recordButton);
        assertEquals(harness.activity.getString(R.string.record), ((Button) harness.activity.findViewById(R.id.recordButton)).getText());
        assertEquals(0, harness.activity.elapsedSeconds);
        // Stopping the recording leaves exactly one WAV file in the recordings folder.
        File[] files = AudioService.recordingsFolder(harness.activity).listFiles();
        assertEquals(1, files.length);
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(files[0].toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav.array(), 0, 4));
        // The data size at byte 40 equals the file length minus the 44-byte header.
        assertEquals(wav.capacity() - 44, wav.getInt(40));
        assertTrue(wav.capacity() > 48);
        // The first recorded frame holds the microphone's 1000 on both sides.
        assertEquals(1000, wav.getShort(44));
        assertEquals(1000, wav.getShort(46));
        // The happy-moment request is only counted after a further second on the main looper.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(happyMoments + 1, e_2.a_2.a().n.shown);
    }

    @Test
    public void boostSetsTheMusicVolumeAndAboveItTheGain() throws Exception {
        int boostMax = harness.activity.boostMax;
        AudioManager audio = (AudioManager) harness.activity.getSystemService(Context.AUDIO_SERVICE);
        // Progress up to boostMax sets the music volume to progress / 100; the 1000 above it
        // becomes loudnessGain. The screen shows progress*100/(boostMax+5000)%. With boostMax
        // 1500, for instance, that is 2500*100/6500 = 38%, with volume 15.
        move(R.id.seekbar_boost, boostMax + 1000);
        assertEquals((boostMax + 1000) * 100 / (boostMax + 5000) + "%", harness.activity.boostPercentageText.getText().toString());
        assertEquals(boostMax / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1000, harness.service.get().loudnessGain);
        // A gain of 1000 doubles the microphone's 1000 to 2000 on both sides.
        assertPlays(2000, 2000);

        // Below boostMax only the volume changes (500 / 100 = 5), and output goes back to the
        // plain 1000.
        move(R.id.seekbar_boost, 500);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertPlays(1000, 1000);
    }

    @Test
    public void balanceLowersOneSide() throws Exception {
        // Progress 7 lowers the left side to 600; progress 2 lowers the right side to 400. Both
        // fit a drop of 20% per step away from 5.
        move(R.id.seekbar_balance, 7);
        assertPlays(600, 1000);
        move(R.id.seekbar_balance, 2);
        assertPlays(1000, 400);
    }

    @Test
    public void noiseReductionDropsQuietSoundWhileSwitchedOn() throws Exception {
        // The strength is progress / 100, so 10 gives 0.1; at that strength the steady 1000 counts
        // as quiet and is silenced.
        move(R.id.seekbar_noise_reduction, 10);
        assertEquals(0.1, harness.service.get().noiseReductionStrength, 1e-9);
        assertPlays(0, 0);

        ((CompoundButton) harness.activity.findViewById(R.id.switch_noise_reduction)).setChecked(false);
        harness.deliver();
        assertFalse(bar(R.id.seekbar_noise_reduction).isEnabled());
        assertPlays(1000, 1000);
    }

    @Test
    public void equalizerBandsAreBuiltOnTheSessionAndFollowTheirBarsAndSwitch() {
        Equalizer equalizer = harness.activity.equalizerController.equalizer;
        assertNotNull(equalizer);
        // The equalizer is built on the session of the service's track, and the activity learns
        // that session id.
        assertEquals(harness.service.get().audioTrack.getAudioSessionId(), harness.activity.audioSessionId);
        LinearLayout bands = harness.activity.findViewById(R.id.layout_equalizer_bands);
        assertEquals(equalizer.getNumberOfBands(), bands.getChildCount());
        // The second child of each band row is its frequency label; row 4 is the fifth band.
        assertEquals("20k", ((TextView) ((LinearLayout) bands.getChildAt(4)).getChildAt(1)).getText().toString());

        short min = equalizer.getBandLevelRange()[0];
        Spinner presets = harness.activity.findViewById(R.id.spinner_preset);
        assertEquals("Dance", presets.getItemAtPosition(2));
        presets.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(600, equalizer.getBandLevel((short) 0));
        // Bar progress is the level minus the range minimum: with min -1500, Dance's 600 is shown
        // as 2100.
        assertEquals(600 - min, bar(0).getProgress());
        // Band bars use the band index as their view id; progress 300 sets level -1500 + 300 =
        // -1200.
        bar(1).setProgress(300);
        assertEquals(min + 300, equalizer.getBandLevel((short) 1));

        ((CompoundButton) harness.activity.findViewById(R.id.switch_equalizer)).setChecked(false);
        assertFalse(equalizer.getEnabled());
        assertFalse(harness.activity.findViewById(R.id.spinner_preset).isEnabled());
        assertFalse(bar(0).isEnabled());
    }

    @Test
    public void microphoneSwitchesInTheServiceAndBluetoothRestartsItASecondLater() throws Exception {
        // Position 1 switches inside the running service, and playback continues.
        harness.activity.microphoneController.microphoneSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        harness.deliver();
        assertEquals(1, harness.service.get().microphonePosition);
        assertPlays(1000, 1000);

        // Position 2 stops listening and releases the track; only after one more second of looper
        // time does listening restart with the new position.
        harness.activity.microphoneController.microphoneSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        harness.deliver();
        assertFalse(harness.activity.listening);
        assertNull(harness.service.get().audioTrack);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        harness.deliver();
        assertTrue(harness.activity.listening);
        assertEquals(2, harness.service.get().microphonePosition);
        assertNotNull(harness.service.get().audioTrack);
    }
}
