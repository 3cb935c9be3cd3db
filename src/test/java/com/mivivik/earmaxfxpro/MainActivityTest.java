/*
 * Tests of the activity's start-up, back handling and premium button, without the permissions
 * granted up front. The first test fakes a leftover running AudioService and checks that start-up
 * stops it, asks for the missing permissions and the battery setting, and sets up the microphone
 * label and list. The others use AppHarness: back must send the app home with the service still
 * playing, and the premium button must open the offer and hide only while a purchase is active.
 * The purchase flag lives in shared state, so it is set back in a finally block.
 */
package com.mivivik.earmaxfxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zipoapps.premiumhelper.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startAsksForMissingPermissionsAndBatteryAndStopsALeftService() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes the activity manager report AudioService as running, as if it had been left from
        // an earlier run.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AudioService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // No permissions are granted here, unlike in AppHarness, so start-up has to ask for them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first service start the activity makes is the stop action aimed at the leftover
        // service.
        assertEquals("ACTION_STOP_LISTENING", shadowOf(app).getNextStartedService().getAction());
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The battery-optimisation request is started for a result after the permission request.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        TextView label = activity.findViewById(R.id.textview_microphone);
        // The label's typeface is changed from the platform default.
        assertNotEquals(Typeface.DEFAULT, label.getTypeface());
        // With no choice made, the list shows the phone's own microphone.
        assertEquals(activity.getString(R.string.phone_mic), activity.microphoneController.microphoneSpinner.getSelectedItem());
    }

    @Test
    public void backGoesHomeAndLeavesTheServiceRunning() {
        AppHarness harness = new AppHarness();
        harness.click(R.id.listenButton);
        // Back starts the home screen instead of finishing the activity.
        harness.activity.getOnBackPressedDispatcher().onBackPressed();

        Intent home = shadowOf(harness.activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(!harness.activity.isFinishing());
        assertNotNull(harness.service.get().audioTrack);
        // Pauses again, since this test has no teardown to stop the service.
        harness.click(R.id.listenButton);
    }

    @Test
    public void premiumOpensTheUnpaidOfferAndHidesOnlyWhenPurchased() {
        AppHarness harness = new AppHarness();
        View premium = harness.activity.findViewById(R.id.premiumButton);
        // The offer count is read first because the premium object keeps its counters across
        // tests.
        int offers = e_2.a_2.a().offersShown;
        harness.click(R.id.premiumButton);

        assertEquals(offers + 1, e_2.a_2.a().offersShown);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Visibility is decided again on resume, so pause and resume make the activity re-check
        // the purchase.
        harness.controller.pause().resume();
        assertEquals(View.VISIBLE, premium.getVisibility());

        e_2.a_2.a().setPurchaseActiveForTest(true);
        try {
            harness.controller.pause().resume();
            assertEquals(View.GONE, premium.getVisibility());
        } finally {
            // Resets the shared flag even if the assertion fails, so later tests see no purchase.
            e_2.a_2.a().setPurchaseActiveForTest(false);
        }
    }
}
