/*
 * Hosts the main screen and drives a separate AudioService through intents whose action strings
 * ask it to start or stop listening, start or stop recording, set the loudness gain or change the
 * microphone. State shared with the listeners in app.audio lives in public fields such as
 * listening, recording, loudnessGain, leftVolume, rightVolume and noiseReductionStrength, and
 * startListeningService copies these fields into the start intent. After the service starts, an
 * ACTION_AUDIO_SESSION broadcast supplies the session id. AudioSessionReceiver then attaches a
 * Visualizer and an Equalizer to that session, builds the band sliders on first use and enables
 * the save button. Recording depends on listening: a record press while idle starts listening with
 * recording already set, and the elapsed-time timer then begins when the session broadcast
 * arrives. The receiver is registered only between onResume and onPause, and onDestroy stops
 * listening and releases both effects.
 */
package com.mivivik.earmaxfxpro;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.datepicker.q_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.audio.Analytics;
import app.audio.BalanceSeekBarListener;
import app.audio.BandSeekBar;
import app.audio.BandTouchListener;
import app.audio.BoostSeekBarListener;
import app.audio.CancelClickListener;
import app.audio.EqualizerBandListener;
import app.audio.EqualizerController;
import app.audio.EqualizerSwitchListener;
import app.audio.FilesClickListener;
import app.audio.MicrophoneController;
import app.audio.NoiseReductionSeekBarListener;
import app.audio.NoiseReductionSwitchListener;
import app.audio.PermissionController;
import app.audio.PresetController;
import app.audio.PresetItem;
import app.audio.RecordingTimerTask;
import app.audio.SaveSettingClickListener;
import app.audio.VisualizerController;
import app.audio.VisualizerDataListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public Button listenButton;
    public Button recordButton;
    public TextView boostPercentageText;
    public Intent serviceIntent;
    public AudioSessionReceiver audioSessionReceiver;
    public Handler handler;
    public RecordingTimerTask recordingTimerTask;
    /**
     * Elapsed recording time, split into seconds, minutes and hours; stopRecording resets all
     * three to zero after it removes the pending timer task.
     */
    public int elapsedSeconds = 0;
    public int elapsedMinutes = 0;
    public int elapsedHours = 0;
    /**
     * Sent to the service in the start intent and, while listening, by applyLoudnessGain; nothing
     * in this class assigns it.
     */
    public int loudnessGain = 0;
    /**
     * Set from each ACTION_AUDIO_SESSION broadcast, falling back to 0 when the extra is missing;
     * the visualizer and equalizer are created for this session id.
     */
    public int audioSessionId  =0;
    public boolean listening = false;
    /**
     * Pending one-second restart created by MicrophoneSelectListener; startListening and
     * stopListening cancel it whenever it is not null.
     */
    public ResumeTimer resumeTimer = null;
    public boolean recording = false;
    public AudioManager audioManager;
    public IntentFilter audioSessionFilter = null;
    public int pendingCount = 0;
    /**
     * These values, together with loudnessGain and the microphone position, become extras of the
     * start-listening intent; both channel volumes start at the full scale of 1.0.
     */
    public double noiseReductionStrength = 0;
    public float leftVolume = 1.0f;
    public float rightVolume = 1.0f;
    /**
     * Stream maximum volume times 100, computed in onCreate; the boost bar extends 5000 steps past
     * it.
     */
    public int boostMax = 0;
    public int loudnessPercent = 0;
    public Button saveSettingButton;
    public EqualizerController equalizerController = null;
    public VisualizerController visualizerController = null;
    public MicrophoneController microphoneController = null;
    public PresetController presetController = null;
    public PermissionController permissionController = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before setContentView, since window features must be set
        // before content is added. The window flags and bar colours are applied before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.deepAshColor));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.deepAshColor));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        // While this screen is in front, the hardware volume keys act on the music stream, which
        // is the same stream whose volume sets the boost range below.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_main);
        // Back sends the user to the home screen instead of taking the default handling, which
        // would finish this activity and so reach onDestroy, where listening and recording are
        // stopped.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                mainIntent.addCategory(Intent.CATEGORY_HOME);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
            }
        });
        // The permission checks here, in each button handler and in startRecording, set
        // permissionsGranted to false at the first entry of requester.e for which c_2.a returns
        // false. In that case they ask again through PermissionController instead of acting.
        this.permissionController = new PermissionController(this);
        MultiplePermissionsRequester requester = permissionController.permissionsRequester;
        boolean permissionsGranted = true;
        for (String permission : requester.e) {
            if (!com.zipoapps.permissions.c_2.a(requester.c, permission)) {
                permissionsGranted = false;
                break;
            }
        }
        if (!permissionsGranted) permissionController.requestPermissions(this);
        // A service left running by an earlier instance of the activity is told to stop listening,
        // so its state matches listening being false in this fresh instance.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean isServiceRunning = false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (AudioService.class.getName().equals(service.service.getClassName()))
            { isServiceRunning = true; break; }
        if (isServiceRunning)
        {
            serviceIntent = new Intent(this, AudioService.class);
            serviceIntent.setAction("ACTION_STOP_LISTENING");
            startService(serviceIntent);
        }
        // The controllers are created before the receiver is registered in onResume, because
        // AudioSessionReceiver reads the visualizerController and equalizerController fields.
        this.visualizerController = new VisualizerController(this);
        this.equalizerController = new EqualizerController(this, this);
        this.presetController = new PresetController(this, this);
        this.microphoneController = new MicrophoneController(this, this);
        microphoneController.microphoneSpinner.setOnItemSelectedListener(new MicrophoneSelectListener(this));
        // Listening is still false at this point, so any selection event from this call only
        // stores position 0 in the controller and sends nothing to the service.
        microphoneController.microphoneSpinner.setSelection(0);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioSessionFilter = new IntentFilter();
        // Only ACTION_AUDIO_SESSION broadcasts pass this filter. The receiver is registered with
        // it in onResume, not here.
        audioSessionFilter.addAction("ACTION_AUDIO_SESSION");
        audioSessionReceiver = new AudioSessionReceiver();
        boostPercentageText = findViewById(R.id.textview_boost_percentage);
        // The asset path comes from a string resource, and one Typeface instance is shared by all
        // the labels and buttons below.
        Typeface labGrotesqueThin = Typeface.createFromAsset(getAssets(), getString(R.string.typeface));
        ((TextView) findViewById(R.id.textview_microphone)).setTypeface(labGrotesqueThin);
        ((TextView) findViewById(R.id.textview_boost)).setTypeface(labGrotesqueThin);
        ((TextView) findViewById(R.id.textview_equalizer)).setTypeface(labGrotesqueThin);
        ((TextView) findViewById(R.id.textview_noise_reduction)).setTypeface(labGrotesqueThin);
        ((TextView) findViewById(R.id.textview_balance)).setTypeface(labGrotesqueThin);
        ((Button) findViewById(R.id.listenButton)).setTypeface(labGrotesqueThin);
        ((Button) findViewById(R.id.recordButton)).setTypeface(labGrotesqueThin);
        ((Button) findViewById(R.id.button_save_current_setting)).setTypeface(labGrotesqueThin);
        // Example: a stream maximum of 15 gives boostMax 1500, so the boost bar spans 0 to 6500,
        // and the 5000 steps above 1500 lie past the stream volume's own scale.
        boostMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100;

        SeekBar boostSeekBar = findViewById(R.id.seekbar_boost);
        boostSeekBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_progress));
        boostSeekBar.setThumb(ContextCompat.getDrawable(this, R.drawable.thumb_vertical));
        boostSeekBar.setMax(boostMax + 5000);
        // Start position mirrors the current stream volume on the same 100-per-step scale, so
        // volume 7 gives progress 700. The listener is attached only afterwards, so this value
        // reaches no listener.
        boostSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100);
        boostSeekBar.setOnSeekBarChangeListener(new BoostSeekBarListener(this, boostSeekBar));

        SeekBar noiseSeekBar = findViewById(R.id.seekbar_noise_reduction);
        noiseSeekBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_progress));
        noiseSeekBar.setThumb(ContextCompat.getDrawable(this, R.drawable.thumb_vertical));
        // Noise reduction runs from 0 to 20 in steps of one and starts at 0, matching
        // noiseReductionStrength starting at 0.
        noiseSeekBar.setMax(20);
        noiseSeekBar.setProgress(0);
        noiseSeekBar.setOnSeekBarChangeListener(new NoiseReductionSeekBarListener(this));

        SeekBar balanceSeekBar = findViewById(R.id.seekbar_balance);
        balanceSeekBar.setThumb(ContextCompat.getDrawable(this, R.drawable.thumb_vertical));
        // Balance runs from 0 to 10 and starts at the midpoint 5, while leftVolume and rightVolume
        // start equal. The listener is attached last, so this start value is not reported.
        balanceSeekBar.setMax(10);
        balanceSeekBar.setProgress(5);
        balanceSeekBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_progress_balance));
        balanceSeekBar.setOnSeekBarChangeListener(new BalanceSeekBarListener(this));

        // Each bar is drawn as one continuous track behind its thumb.
        boostSeekBar.setSplitTrack(false);
        noiseSeekBar.setSplitTrack(false);
        balanceSeekBar.setSplitTrack(false);


        ((SwitchMaterial)findViewById(R.id.switch_equalizer)).setChecked(true);
        ((SwitchMaterial)findViewById(R.id.switch_equalizer)).setOnCheckedChangeListener(new EqualizerSwitchListener(this));

        ((SwitchMaterial)findViewById(R.id.switch_noise_reduction)).setChecked(true);
        ((SwitchMaterial)findViewById(R.id.switch_noise_reduction)).setOnCheckedChangeListener(new NoiseReductionSwitchListener(this));

        equalizerController.initialize();
        listenButton = findViewById(R.id.listenButton);
        // Once every permission is granted, Listen toggles between startListening and
        // stopListening. Otherwise it only asks for permissions and leaves listening unchanged.
        listenButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MultiplePermissionsRequester requester = permissionController.permissionsRequester;
                boolean permissionsGranted = true;
                for (String permission : requester.e) {
                    if (!com.zipoapps.permissions.c_2.a(requester.c, permission)) {
                        permissionsGranted = false;
                        break;
                    }
                }
                if(!permissionsGranted) permissionController.requestPermissions(MainActivity.this);
                else
                {
                    if (listening) stopListening();
                    else startListening();
                }
            }
        });

        // There are three record cases. Listening and recording stops recording. Listening but not
        // recording reaches startRecording, which sends ACTION_START_RECORDING. Not listening
        // first sets recording, so startRecording starts listening with isRecording true in the
        // start intent.
        recordButton = findViewById(R.id.recordButton);
        recordButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                MultiplePermissionsRequester requester = permissionController.permissionsRequester;
                boolean permissionsGranted = true;
                for (String permission : requester.e) {
                    if (!com.zipoapps.permissions.c_2.a(requester.c, permission)) {
                        permissionsGranted = false;
                        break;
                    }
                }
                if (!permissionsGranted) permissionController.requestPermissions(MainActivity.this);
                else {
                    if (listening) {
                        if (recording) {
                            stopRecording();
                            return;
                        }
                    } else recording = true;
                    // Reached in both the listening and the idle case; startRecording tells them
                    // apart by checking listening again.
                    startRecording(MainActivity.this);
                }
            }
        });

        findViewById(R.id.filesButton).setOnClickListener(new FilesClickListener(this, 0));
        findViewById(R.id.premiumButton).setOnClickListener(new q_2(this, 2));
        saveSettingButton = findViewById(R.id.button_save_current_setting);
        // Stays disabled until the first ACTION_AUDIO_SESSION broadcast, when AudioSessionReceiver
        // enables it.
        saveSettingButton.setEnabled(false);
        this.saveSettingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog is inflated with the preset controller's dialog context, while its
                // string and font assets come from the resource context.
                PresetController presets = presetController;
                Context dialogContext = presets.dialogContext;
                View dialogView = LayoutInflater.from(dialogContext).inflate(R.layout.layout_dialog, null, false);
                Context resourceContext = presets.resourceContext;
                // Default name: the "settings" label without its possessive prefix, followed by the first unused number
                String baseName = resourceContext.getString(R.string.settings).replace("My ", "")
                        .replace("Mis ", "").replace("Minhas ", "").replace("Meine ", "")
                        .replace("\u041c\u043e\u0438 ", "") + " ";
                // The default name takes the first number not yet used; after each match the
                // scan starts over, so the new name is checked against every preset again.
                int number = 1;
                String defaultName = baseName + "1";
                // The comparison trims both sides and ignores case. Example with base name B:
                // presets B 1 and B 2 in either order lead to number 2 on the first match and 3 on
                // the second. A final pass finds no match, so the default is B 3.
                for (int i = 0; i < presets.presets.size(); i++) {
                    if (presets.presets.get(i).title.trim().equalsIgnoreCase(defaultName.trim())) {
                        number++;
                        defaultName = baseName + number;
                        i = -1;
                    }
                }
                ((EditText) dialogView.findViewById(R.id.inputFolderName)).setText(defaultName.toUpperCase());
                ((EditText) dialogView.findViewById(R.id.inputFolderName))
                        .setTypeface(Typeface.createFromAsset(resourceContext.getAssets(), "bahnschrift.ttf"));
                // The positive button passes the inflated dialog view and the preset controller to
                // SaveSettingClickListener; the negative button uses CancelClickListener.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext, R.style.AlertDialogTheme);
                builder.setView(dialogView);
                builder.setPositiveButton(dialogContext.getString(R.string.save), new SaveSettingClickListener(presets, dialogView));
                builder.setNegativeButton(dialogContext.getString(R.string.cancel), new CancelClickListener());
                builder.show();
                // Focus moves to the name field only after show, once the field is attached to the
                // dialog's window.
                dialogView.findViewById(R.id.inputFolderName).requestFocus();
            }
        });

        findViewById(R.id.button_settings).setOnClickListener(new com.google.android.material.textfield.i_2(this, 1));
        AppCompatActivity permissionActivity = permissionController.activity;
        // Below API level 23 the check counts as passed. The exemption request is therefore made
        // only on level 23 and above, and only while the app is still subject to battery
        // optimizations.
        boolean ignoringBatteryOptimizations = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ((PowerManager) permissionActivity.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(permissionActivity.getPackageName()) : true;
        if (!ignoringBatteryOptimizations)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Intent autostartIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    autostartIntent.setData(Uri.parse("package:" + permissionActivity.getPackageName()));
                    // Request code 2 tags the result. If no activity handles the settings action,
                    // the exception is caught and startup continues without asking.
                    permissionActivity.startActivityForResult(autostartIntent, 2);
                } catch (ActivityNotFoundException e) {
                }
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Static entry used by the record button. When not listening, it runs the same permission
     * check, sets recording and calls startListening; the timer and stop icon follow later from
     * AudioSessionReceiver. When already listening, it tells the service to start recording and
     * starts the timer here.
     */
    public static void startRecording(MainActivity activity) {

        if (!activity.listening) {
            MultiplePermissionsRequester requester = activity.permissionController.permissionsRequester;
            boolean permissionsGranted = true;
            for (String permission : requester.e) {
                if (!com.zipoapps.permissions.c_2.a(requester.c, permission)) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (!permissionsGranted) activity.permissionController.requestPermissions(activity);
            else {
                activity.recording = true;
                activity.startListening();
            }
        }
        else
        {
            activity.serviceIntent = new Intent(activity, AudioService.class);
            activity.serviceIntent.setAction("ACTION_START_RECORDING");
            activity.startService(activity.serviceIntent);
            activity.recording = true;
            Analytics.logEvent("recording_started");
            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread for a button click, so the timer task runs there.
            activity.handler = new Handler();
            activity.recordingTimerTask = new RecordingTimerTask(activity);
            // The timer first fires one second after recording starts, and its second, minute and
            // hour counters are reset in stopRecording.
            activity.handler.postDelayed(activity.recordingTimerTask, 1000);
            // Only the icon changes here; stopRecording restores the record icon and resets the
            // record label.
            activity.recordButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.round_stop), null, null, null);
        }
    }

    /**
     * A new gain is sent only to a running service. While idle, the value waits in loudnessGain
     * and goes out with the next start intent.
     */
    public final void applyLoudnessGain() {
        if (listening) {
            serviceIntent = new Intent(this, AudioService.class);
            serviceIntent.setAction("ACTION_SET_LOUDNESS_GAIN");
            serviceIntent.putExtra("loudnessGain", loudnessGain);
            startService(serviceIntent);
        }
    }

    public final void startListening() {
        // A pending microphone restart is cancelled first, so it can't start the service a second
        // time after this start.
        if (resumeTimer != null) resumeTimer.cancel();
        startListeningService();
        listening = true;
        // After the icon and text change, the boost and noise bars are set to boostMax/3 and 0.
        // With boostMax 1500 that is 500, and setProgress reports each change to the bar's
        // listener whenever the value differs.
        listenButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.pause_circle), null, null, null);
        listenButton.setText(getString(R.string.pause));
        ((SeekBar)findViewById(R.id.seekbar_boost)).setProgress(boostMax/3);
        ((SeekBar)findViewById(R.id.seekbar_noise_reduction)).setProgress(0);
    }

    /**
     * All current settings travel as extras in one intent, started as a foreground service, which
     * obliges the service to call startForeground soon after. Later actions reach the already
     * running service through plain startService.
     */
    public final void startListeningService() {
        serviceIntent = new Intent(this, AudioService.class);
        serviceIntent.setAction("ACTION_START_LISTENING");
        serviceIntent.putExtra("microphonePosition", microphoneController.microphonePosition);
        serviceIntent.putExtra("isRecording", recording);
        serviceIntent.putExtra("loudnessGain", loudnessGain);
        serviceIntent.putExtra("leftVolume", leftVolume);
        serviceIntent.putExtra("rightVolume", rightVolume);
        serviceIntent.putExtra("noiseReductionStrength",  noiseReductionStrength);
        // isChecked carries the noise reduction switch state, separate from the strength value
        // above.
        serviceIntent.putExtra("isChecked",  ((SwitchMaterial)findViewById(R.id.switch_noise_reduction)).isChecked());
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    public final void stopListening() {
        // A pending restart after the microphone switch is cancelled, so it can't undo a later
        // stop or start or run after onDestroy.
        if (resumeTimer != null) resumeTimer.cancel();
        // The rest runs only while listening, so a repeated call does nothing beyond cancelling
        // the timer.
        if (listening) {
            listening = false;
            // The stop-recording intent is sent before the stop-listening one, and stopRecording
            // acts only if recording is set.
            stopRecording();
            serviceIntent = new Intent(this, AudioService.class);
            serviceIntent.setAction("ACTION_STOP_LISTENING");
            startService(serviceIntent);
            visualizerController.visualizerView.setVisibility(View.GONE);
            listenButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.round_play), null, null, null);
            listenButton.setText(getString(R.string.listen));
            // Both effects are disabled, released and set to null, with any exception ignored, so
            // the next session broadcast builds new ones. bandsNeedSetup is left as it is, so that
            // broadcast reuses the existing band bars.
            if (visualizerController.visualizer != null) {
                try {
                    visualizerController.visualizer.setEnabled(false);
                    visualizerController.visualizer.release();
                } catch (Exception e) {
                }
                visualizerController.visualizer = null;
            }
            if (equalizerController.equalizer != null) {
                try {
                    equalizerController.equalizer.setEnabled(false);
                    equalizerController.equalizer.release();
                } catch (Exception e) {
                }
                equalizerController.equalizer = null;
            }
        }
    }

    /**
     * Runs for each ACTION_AUDIO_SESSION broadcast while registered, between onResume and onPause.
     * Each time, it rebinds both effects to the session id carried in the intent.
     */
    public final class AudioSessionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("ACTION_AUDIO_SESSION")) {
                audioSessionId = intent.getIntExtra("audioSessionId", 0);

                View visualizerView = visualizerController.visualizerView;
                // The previous visualizer is released here, but the field is only replaced below.
                // If construction fails, the field becomes null and the view is hidden.
                if (visualizerController.visualizer != null) {
                    try {
                        visualizerController.visualizer.setEnabled(false);
                        visualizerController.visualizer.release();
                    } catch (Exception e) {
                    }
                }
                try {
                    visualizerController.visualizer = new Visualizer(audioSessionId);
                } catch (Exception e) {
                    visualizerController.visualizer = null;
                    visualizerView.setVisibility(View.GONE);
                }
                if (visualizerController.visualizer != null) {
                    visualizerView.setVisibility(View.VISIBLE);
                    // The capture size can only be changed while the visualizer is disabled. It is
                    // therefore disabled, set to the largest size in getCaptureSizeRange, and
                    // given a waveform-only listener at the maximum capture rate before being
                    // enabled.
                    visualizerController.visualizer.setEnabled(false);
                    visualizerController.visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                    visualizerController.visualizer.setDataCaptureListener(new VisualizerDataListener(visualizerController), Visualizer.getMaxCaptureRate(), true, false);
                    visualizerController.visualizer.setEnabled(true);
                }

                if (equalizerController.equalizer != null) {
                    try {
                        equalizerController.equalizer.setEnabled(false);
                        equalizerController.equalizer.release();
                    } catch (Exception e) {
                    }
                }
                try {
                    // Created with priority 0 on the broadcast session. A failure leaves equalizer
                    // null and skips all the band work below.
                    equalizerController.equalizer = new Equalizer(0, audioSessionId);
                } catch (Exception e) {
                    equalizerController.equalizer = null;
                }
                if (equalizerController.equalizer != null) {
                    AppCompatActivity equalizerActivity = equalizerController.activity;
                    equalizerController.equalizer.setEnabled(((SwitchMaterial) equalizerActivity.findViewById(R.id.switch_equalizer)).isChecked());
                    // On the first session this builds the preset list and one vertical bar per
                    // band. Later sessions take the else branch and reuse those bars.
                    if (equalizerController.bandsNeedSetup) {
                        LinearLayout bandsLayout = equalizerActivity.findViewById(R.id.layout_equalizer_bands);
                        bandsLayout.setVisibility(View.VISIBLE);
                        bandsLayout.removeAllViews();
                        ArrayList<String> presetNames = new ArrayList<>();
                        for (short preset = 0; preset < equalizerController.equalizer.getNumberOfPresets(); preset++) {
                            presetNames.add(equalizerController.equalizer.getPresetName(preset));
                        }
                        equalizerController.presetAdapter.clear();
                        equalizerController.presetAdapter.addAll(presetNames);
                        equalizerController.presetAdapter.notifyDataSetChanged();
                        // Band levels are in millibels. Example: a range of -1500 to 1500 gives
                        // each bar a maximum of 3000, and a level of 0 shows as progress 1500.
                        short minLevel = equalizerController.equalizer.getBandLevelRange()[0];
                        short maxLevel = equalizerController.equalizer.getBandLevelRange()[1];
                        equalizerController.bandCount = equalizerController.equalizer.getNumberOfBands();
                        for (short band = 0; band < equalizerController.equalizer.getNumberOfBands(); band++) {
                            Context bandContext = equalizerController.context;
                            LinearLayout bandLayout = new LinearLayout(bandContext);
                            bandLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                            bandLayout.setOrientation(LinearLayout.VERTICAL);
                            bandLayout.setWeightSum(10.0f);
                            BandSeekBar bandSeekBar = new BandSeekBar(bandContext);
                            // The band index becomes the view id, which lets the else branch find
                            // each bar with findViewById(band).
                            bandSeekBar.setId(band);
                            bandSeekBar.setProgressDrawable(ContextCompat.getDrawable(bandContext, R.drawable.drawable_progress));
                            bandSeekBar.setThumb(ContextCompat.getDrawable(bandContext, R.drawable.thumb_vertical));
                            // Height 10 with weight 10 inside a weight sum of 10 lets the bar take
                            // all the height left after the fixed 70 pixel label.
                            bandSeekBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10, 10.0f));
                            bandSeekBar.setMax(maxLevel - minLevel);
                            bandSeekBar.setProgress(equalizerController.equalizer.getBandLevel(band) - minLevel);
                            // The listener receives the band index and the same minLevel offset
                            // used to set the progress here.
                            bandSeekBar.setOnSeekBarChangeListener(new EqualizerBandListener(equalizerController, band, minLevel));
                            bandSeekBar.setOnTouchListener(new BandTouchListener());
                            bandSeekBar.setSplitTrack(false);
                            TextView frequencyText = new TextView(bandContext);
                            frequencyText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 70));
                            frequencyText.setPadding(0, 0, 0, 5);
                            frequencyText.setGravity(Gravity.CENTER_HORIZONTAL);
                            // Center frequency in Hz, with some values relabeled for display
                            frequencyText.setText(String.valueOf(equalizerController.equalizer.getCenterFreq(band) / 1000).replace("230", "260")
                                    .replace("910", "920").replace("3600", "6k").replace("14000", "20k"));
                            frequencyText.setTextAppearance(bandContext, android.R.style.TextAppearance_Medium);
                            frequencyText.setTextColor(bandContext.getResources().getColor(android.R.color.white));
                            frequencyText.setTypeface(Typeface.createFromAsset(bandContext.getAssets(), "lab_grotesque_medium.ttf"));
                            frequencyText.setAllCaps(false);
                            bandLayout.addView(bandSeekBar);
                            bandLayout.addView(frequencyText);
                            bandsLayout.addView(bandLayout);
                        }
                        ((Spinner) equalizerActivity.findViewById(R.id.spinner_preset)).setSelection(equalizerController.presetIndex);
                        equalizerController.bandsNeedSetup = false;
                    } else {
                        Equalizer equalizer = equalizerController.equalizer;
                        if (equalizer != null) {
                            try {
                                // The stored preset is applied first, and then every band is
                                // overwritten from its bar, so the bar positions win over the
                                // preset. Example with minLevel -1500: progress 1800 sets the band
                                // to 300 millibels. Any exception here is ignored.
                                equalizer.usePreset((short) equalizerController.presetIndex);
                                short minLevel = equalizerController.equalizer.getBandLevelRange()[0];
                                for (short band = 0; band < equalizerController.equalizer.getNumberOfBands(); band++) {
                                    ProgressBar bandBar = equalizerActivity.findViewById(band);
                                    equalizerController.equalizer.setBandLevel(band, (short) (bandBar.getProgress() + minLevel));
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                // A session now exists, so saving the current setting is allowed from here on.
                saveSettingButton.setEnabled(true);
                // If recording was set before listening began, the elapsed-time timer and the stop
                // icon start here, one second after the session arrives.
                if (recording) {
                    handler = new Handler();
                    recordingTimerTask = new RecordingTimerTask(MainActivity.this);
                    handler.postDelayed(recordingTimerTask, 1000);
                    recordButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(MainActivity.this, R.mipmap.round_stop), null, null, null);
                }
            }
        }
    }

    /**
     * Does nothing unless recording. Otherwise it tells the service to stop, logs the event,
     * removes the pending timer task and restores the record button.
     */
    public final void stopRecording() {
        if (recording) {
            serviceIntent = new Intent(this, AudioService.class);
            serviceIntent.setAction("ACTION_STOP_RECORDING");
            startService(serviceIntent);
            recording = false;
            Analytics.logEvent("recording_stopped");
            Analytics.onRecordingStopped(this);

            // Both may be null when recording was requested but no session broadcast has started
            // the timer yet.
            if (handler != null && recordingTimerTask != null) {
                handler.removeCallbacks(recordingTimerTask);
            }
            recordButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_record), null, null, null);
            recordButton.setText(getString(R.string.record));
            elapsedSeconds = 0;
            elapsedMinutes = 0;
            elapsedHours = 0;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the service and releases the effects as the activity goes away. When idle,
        // stopListening does no more than cancel the resume timer.
        stopListening();
        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        // Unregistered while paused, so session broadcasts sent while the screen is in the
        // background are not received.
        if (audioSessionReceiver != null) unregisterReceiver(audioSessionReceiver);
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Registered as not exported, so broadcasts sent by other apps don't reach it.
        if (audioSessionReceiver != null) ContextCompat.registerReceiver(this, audioSessionReceiver, audioSessionFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if(com.zipoapps.premiumhelper.e_2.a_2.a().g())this.findViewById(R.id.premiumButton).setVisibility(View.GONE);

        Analytics.logEvent("main_screen");
    }
}
