/*
 * Test harness that links MainActivity and AudioService the way Android would, so tests can drive
 * the screen and check the service. The constructor grants the permissions and brings the activity
 * up to the resumed state. After that, click and deliver pass every service-start intent the app
 * queues to a single AudioService and run the main looper so its replies reach the screen. The
 * service field stays null until the first intent arrives.
 */
package com.mivivik.earmaxfxpro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Joins the screen and the service as Android would: the intents that the screen starts the
 * service with are handed to one AudioService, whose broadcasts reach the screen's receiver.
 */
public final class AppHarness {
    /**
     * The application whose shadow records started services; deliver drains it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /**
     * Built lazily from the first queued intent and reused for all later ones; tests destroy it
     * themselves.
     */
    public ServiceController<AudioService> service;
    /**
     * Counts up from 0, so the first onStartCommand gets startId 1 and each later call a new id.
     */
    private int startId = 0;

    public AppHarness() {
        // Granted before setup, so the activity finds the permissions already held and skips its
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.BLUETOOTH_CONNECT);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Hands every intent the app started the service with to the service, then runs what is posted. */
    public AudioService deliver() {
        Intent intent;
        // Draining idles the looper, which can queue further starts; the loop keeps going until
        // none are left.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Only the first intent creates the service; later intents go to the same instance, as
            // on a device.
            if (service == null) service = Robolectric.buildService(AudioService.class, intent).create();
            service.get().onStartCommand(intent, 0, ++startId);
            // Runs what the service posted, such as broadcasts to the activity's receiver.
            ShadowLooper.idleMainLooper();
        }
        // Null when the app never started the service.
        return service == null ? null : service.get();
    }

    public void click(int id) {
        // The click handler may post work and queue service intents; both are run before
        // returning.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        deliver();
    }
}
