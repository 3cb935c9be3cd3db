/*
 * A foreground service that runs a capture-and-play loop on a worker thread. Each request arrives
 * as an Intent action: start and stop build or tear down the pipeline, while the others only write
 * the volatile settings that the worker reads once per buffer. startListening opens the AudioTrack
 * before startCapture opens the AudioRecord and starts the worker; stopListening joins the worker
 * before closing anything it writes to. The recording file is shared with the worker under the
 * service's own lock.
 */
package com.mivivik.earmaxfxpro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Captures the chosen microphone (0 phone, 1 headset, 2 Bluetooth) and plays it back amplified,
 * in the foreground. What it plays is mono capture made stereo: noise reduction (while on) drops
 * samples quieter than its strength times full scale, the loudness gain multiplies by
 * 1 + gain / 1000, and the left and right volumes scale each channel. While recording, what it
 * plays is also written to a WAV file in recordingsFolder.
 */
public class AudioService extends Service {
    public static final int SAMPLE_RATE = 44100;
    public static final String CHANNEL_ID = "listening";

    /**
     * These settings are written on the main thread by onStartCommand and read by the worker;
     * volatile lets a new value reach the worker by its next buffer.
     */
    public volatile int microphonePosition = 0;
    public volatile int loudnessGain = 0;
    public volatile float leftVolume = 1f;
    public volatile float rightVolume = 1f;
    /**
     * A fraction of full scale: 0.01 gives a threshold of 0.01 × 32767 ≈ 327.7.
     */
    public volatile double noiseReductionStrength = 0;
    public volatile boolean noiseReductionOn = false;

    public AudioRecord audioRecord;
    public AudioTrack audioTrack;
    private Thread worker;
    /**
     * The worker's loop condition; volatile so that it sees stopCapture's false.
     */
    private volatile boolean running = false;
    /**
     * Taken from the position when capture opens, so stopCapture ends Bluetooth SCO even after
     * microphonePosition has already changed.
     */
    private boolean captureOnBluetooth = false;
    private int bufferSize;
    private RandomAccessFile recording;
    private long recordedBytes;

    public static File recordingsFolder(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // getExternalFilesDir gives null when shared storage isn't available; the internal files
        // dir is used then.
        File folder = new File(base != null ? base : context.getFilesDir(), "recordings");
        folder.mkdirs();
        return folder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return START_NOT_STICKY;
        switch (action) {
            case "ACTION_START_LISTENING":
                microphonePosition = intent.getIntExtra("microphonePosition", 0);
                loudnessGain = intent.getIntExtra("loudnessGain", 0);
                leftVolume = intent.getFloatExtra("leftVolume", 1f);
                rightVolume = intent.getFloatExtra("rightVolume", 1f);
                noiseReductionStrength = intent.getDoubleExtra("noiseReductionStrength", 0);
                noiseReductionOn = intent.getBooleanExtra("isChecked", false);
                // Settings are read first so the first buffer already uses them, and the
                // notification is up before the microphone opens.
                goForeground();
                // On a repeated start the running track is kept, and only the settings above
                // change.
                startListening();
                if (intent.getBooleanExtra("isRecording", false)) startRecording();
                break;
            case "ACTION_STOP_LISTENING":
                stopListening();
                stopForeground(true);
                stopSelf();
                break;
            case "ACTION_SET_LOUDNESS_GAIN":
                loudnessGain = intent.getIntExtra("loudnessGain", 0);
                break;
            case "ACTION_START_RECORDING":
                // With no listening, no worker runs, so the file keeps only its blank header until
                // listening starts.
                startRecording();
                break;
            case "ACTION_STOP_RECORDING":
                stopRecording();
                break;
            case "ACTION_SET_BALANCE":
                leftVolume = intent.getFloatExtra("leftVolume", 1f);
                rightVolume = intent.getFloatExtra("rightVolume", 1f);
                break;
            case "ACTION_SET_NOISE_REDUCTION_STRENGTH":
                noiseReductionStrength = intent.getDoubleExtra("noiseReductionStrength", 0);
                break;
            case "ACTION_SET_NOISE_REDUCTION_STATUS":
                noiseReductionOn = intent.getBooleanExtra("isChecked", false);
                break;
            case "ACTION_CHANGE_MICROPHONE":
                microphonePosition = intent.getIntExtra("microphonePosition", 0);
                // Only a running capture is reopened on the new device, and playback keeps going;
                // when stopped, the next startCapture uses the new position.
                if (running) {
                    stopCapture();
                    startCapture();
                }
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopListening();
        super.onDestroy();
    }

    private void goForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.listening))
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        else startForeground(1, notification);
    }

    /** Starts playing on a new audio session, which is broadcast to this app alone. */
    private void startListening() {
        if (audioTrack != null) return;
        // The minimum buffer for mono 16-bit capture, but never under 4096 bytes.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
        // Output is stereo, 4 bytes per frame against 2 captured, so bufferSize × 2 bytes hold one
        // worker write: with 4096, 2048 samples become 8192 bytes.
        audioTrack = new AudioTrack(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(),
                new AudioFormat.Builder().setSampleRate(SAMPLE_RATE).setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build(),
                bufferSize * 2, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
        audioTrack.play();
        startCapture();
        sendBroadcast(new Intent("ACTION_AUDIO_SESSION").setPackage(getPackageName()).putExtra("audioSessionId", audioTrack.getAudioSessionId()));
    }

    private void stopListening() {
        // Capture stops first: the worker is joined, so nothing writes to the file or the track
        // while they close.
        stopCapture();
        stopRecording();
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    private void startCapture() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Position 0, or any value other than 1 and 2, asks for the built-in microphone.
        int source = MediaRecorder.AudioSource.MIC;
        int[] deviceTypes = {AudioDeviceInfo.TYPE_BUILTIN_MIC};
        if (microphonePosition == 1) deviceTypes = new int[]{AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_USB_HEADSET};
        if (microphonePosition == 2) {
            deviceTypes = new int[]{AudioDeviceInfo.TYPE_BLUETOOTH_SCO};
            source = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        }
        captureOnBluetooth = microphonePosition == 2;
        audioRecord = new AudioRecord(source, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Each matching input replaces the earlier choice, so the last match in getDevices order
        // wins; with no match, the AudioRecord keeps the system's default input.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS))
            for (int type : deviceTypes)
                if (device.getType() == type) audioRecord.setPreferredDevice(device);
        audioRecord.startRecording();
        // Set before the worker starts, or its loop would end at once.
        running = true;
        worker = new Thread(this::pump, "AudioService");
        worker.start();
    }

    private void stopCapture() {
        // Cleared first so the worker leaves its loop once its current read returns; join waits
        // for that.
        running = false;
        if (worker != null) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (captureOnBluetooth) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            captureOnBluetooth = false;
        }
    }

    private void pump() {
        // bufferSize is in bytes and each mono sample takes two, so in holds bufferSize / 2
        // samples; out holds four bytes per sample.
        short[] in = new short[bufferSize / 2];
        byte[] out = new byte[in.length * 4];
        while (running) {
            int read = audioRecord.read(in, 0, in.length);
            // Zero or a negative error code: nothing to play, so the loop tries again.
            if (read <= 0) {
                Thread.yield();
                continue;
            }
            // Read once per buffer: a loudnessGain of 500 gives 1.5.
            float gain = 1 + loudnessGain / 1000f;
            double threshold = noiseReductionOn ? noiseReductionStrength * Short.MAX_VALUE : 0;
            for (int i = 0; i < read; i++) {
                // The threshold tests the raw sample, before gain: at 327.7 a sample of 300 goes
                // silent, while with gain 1.5 a sample of 20000 becomes 30000, then 15000 on a
                // channel at volume 0.5.
                double sample = Math.abs(in[i]) < threshold ? 0 : in[i] * gain;
                short left = clip(sample * leftVolume);
                short right = clip(sample * rightVolume);
                // Interleaved little-endian 16-bit, left then right: the layout that both the
                // track and the WAV data use.
                out[4 * i] = (byte) left;
                out[4 * i + 1] = (byte) (left >> 8);
                out[4 * i + 2] = (byte) right;
                out[4 * i + 3] = (byte) (right >> 8);
            }
            audioTrack.write(out, 0, read * 4);
            // Under the lock, so startRecording and stopRecording never swap or close the file
            // between the null check and the write.
            synchronized (this) {
                if (recording == null) continue;
                try {
                    recording.write(out, 0, read * 4);
                    recordedBytes += read * 4;
                } catch (IOException e) {
                    // A failed write ends the recording, with a header that covers the bytes
                    // written so far.
                    closeRecording();
                }
            }
        }
    }

    private static short clip(double sample) {
        // Math.round returns a long, so nothing overflows before the clamp: 40000 becomes 32767
        // and -40000 becomes -32768.
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sample)));
    }

    private synchronized void startRecording() {
        if (recording != null) return;
        String name = "recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".wav";
        try {
            recording = new RandomAccessFile(new File(recordingsFolder(this), name), "rw");
            // setLength(0) drops anything already in a file of that name; the 44 zero bytes
            // reserve room for the header that closeRecording writes.
            recording.setLength(0);
            recording.write(new byte[44]);
            recordedBytes = 0;
        } catch (IOException e) {
            recording = null;
        }
    }

    private synchronized void stopRecording() {
        // closeRecording must run under this lock; the worker calls it from inside its own
        // synchronized block.
        if (recording != null) closeRecording();
    }

    /** Writes the WAV header, now that the length is known: 16-bit stereo PCM at SAMPLE_RATE. */
    private void closeRecording() {
        try {
            recording.seek(0);
            recording.writeBytes("RIFF");
            // Numbers are byte-reversed because RandomAccessFile writes big-endian and WAV is
            // little-endian. The RIFF size counts the 36 header bytes after this field plus the
            // data: one second, 176400 bytes, gives 176436.
            recording.writeInt(Integer.reverseBytes((int) (36 + recordedBytes)));
            recording.writeBytes("WAVEfmt ");
            recording.writeInt(Integer.reverseBytes(16));
            recording.writeShort(Short.reverseBytes((short) 1));
            recording.writeShort(Short.reverseBytes((short) 2));
            recording.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            // Byte rate 44100 × 4 = 176400, then a block of 4 bytes per frame at 16 bits per
            // sample.
            recording.writeInt(Integer.reverseBytes(SAMPLE_RATE * 4));
            recording.writeShort(Short.reverseBytes((short) 4));
            recording.writeShort(Short.reverseBytes((short) 16));
            recording.writeBytes("data");
            recording.writeInt(Integer.reverseBytes((int) recordedBytes));
            recording.close();
        } catch (IOException ignored) {
        }
        recording = null;
    }
}
