/*
 * Runs the small callback classes of this package and a neighbouring one under Robolectric against
 * stored preference values, an in-memory SQLite event store, listener fan-out, consent failures,
 * preference clicks, window insets, remote settings activation and activity results. Each test
 * builds the callback with the objects it acts on. Counters kept in shared singletons are read
 * before acting, so the assertions compare differences, not absolute values.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.mivivik.earmaxfxpro.R;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.RemoteSettings;
import consent.ConsentError;
import db.RawStore;
import events.Dispatcher;
import events.Event;
import metrics.DroppedLog;
import privacy.ConsentManager;
import store.SqlEventStore;
import stored.StoredValues;
import transport.Destination;
import upload.EventUploader;
import values.ValueProvider;

@RunWith(RobolectricTestRunner.class)
public class ExoplayerPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesAreReadUntilTheyExpire() {
        SharedPreferences preferences = app.getSharedPreferences("stored", Context.MODE_PRIVATE);
        // All three entries sit under the stored_values/stored_value_ prefix: one valid string,
        // one with an unrecognised type, and one long whose expiration_time of 1 makes it expired.
        preferences.edit()
                .putString("stored_values/stored_value_name", "{\"type\":\"string\",\"value\":\"Ann\"}")
                .putString("stored_values/stored_value_odd", "{\"type\":\"colour\",\"value\":\"red\"}")
                .putString("stored_values/stored_value_old", "{\"type\":\"long\",\"value\":5,\"expiration_time\":1}")
                .commit();
        // Errors are collected through the ErrorSink lambda, so the test can tell which reads
        // report a problem.
        List<Throwable> reported = new ArrayList<>();
        e0_2 reader = new e0_2(0, new ValueProvider(new StoredValues(new RawStore(preferences))), (errors.ErrorSink) reported::add);

        assertEquals("Ann", reader.c("name"));
        // A missing key gives null and reports nothing, unlike the unknown type below, which also
        // reports an error naming the type.
        assertNull(reader.c("missing"));
        assertTrue(reported.isEmpty());
        assertNull(reader.c("odd"));
        assertTrue(reported.get(0).getMessage().contains("unknown type 'colour'"));
        // The expired value reads as null, and its entry is removed from the preferences.
        assertNull(reader.c("old"));
        assertFalse(preferences.contains("stored_values/stored_value_old"));
    }

    /**
     * Each call opens a fresh in-memory database, so stores never share rows.
     */
    private static SqlEventStore store() {
        return new SqlEventStore(SQLiteDatabase.create(null));
    }

    @Test
    public void eventsAreLoadedRecordedCountedAndFoundPerDestination() {
        SqlEventStore store = store();
        DroppedLog dropped = new DroppedLog();
        EventUploader uploader = new EventUploader(store, dropped);
        Destination cloud = new Destination("cloud");
        Destination other = new Destination("other");

        // The cloud check is false before anything is recorded. After two cloud events are stored
        // and loaded back as two items, it turns true for cloud but stays false for other.
        assertEquals(false, new x_2(0, store, cloud).apply(store.getDatabase()));
        assertNull(new x_2(0, uploader, Arrays.asList(new Event(cloud, "a"), new Event(cloud, "b"))).execute());
        assertEquals(2, ((List<?>) new e0_2(3, uploader, cloud).execute()).size());
        assertEquals(true, new x_2(0, store, cloud).apply(store.getDatabase()));
        assertEquals(false, new x_2(0, store, other).apply(store.getDatabase()));

        Map<String, Integer> counts = new HashMap<>();
        counts.put("cloud", 3);
        // Three dropped cloud events are counted as a Long under the reason and the destination
        // name, joined by a slash.
        assertNull(new e0_2(0, uploader, counts).execute());
        assertEquals(Long.valueOf(3), dropped.counts.get("INVALID_PAYLOD/cloud"));
    }

    @Test
    public void eventsFanOutToTheFirstListenerThenTheSecond() {
        List<String> seen = new ArrayList<>();
        Event event = new Event(new Destination("d"), "p");
        // Listeners run in constructor order.
        new x_2(0, (Dispatcher.Listener) e -> seen.add("first"), (Dispatcher.Listener) e -> seen.add("second")).onEvent(event);
        assertEquals(Arrays.asList("first", "second"), seen);
        Dispatcher.Listener failing = e -> {
            throw new IllegalStateException();
        };
        // An exception from the first listener propagates and the second never runs, so seen still
        // holds only its two earlier entries.
        assertThrows(IllegalStateException.class, () -> new x_2(0, failing, (Dispatcher.Listener) e -> seen.add("late")).onEvent(event));
        assertEquals(2, seen.size());
    }

    @Test
    public void consentFailureIsPublishedWithItsError() {
        ConsentManager manager = new ConsentManager();
        ConsentManager.Result result = new ConsentManager.Result();
        // Loading is set first so its reset can be seen. The failure must put its message in the
        // result's error, publish that result once, flush once and clear loading.
        manager.loading = true;
        new e0_2(0, result, manager).onConsentFormLoadFailure(new ConsentError("offline"));
        assertEquals("offline", result.error.message);
        assertEquals(Collections.singletonList(result), manager.published);
        assertEquals(1, manager.flushes);
        assertFalse(manager.loading);
    }

    @Test
    public void premiumAndSupportPreferenceClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumPreference premium = new PremiumPreference(activity);
        premium.m = "theme";
        premium.premiumOnly = false;
        // With premiumOnly off, the click returns false until a listener returning true is
        // assigned.
        assertFalse(new e0_2(0, premium, activity).onPreferenceClick(premium));
        premium.R = preference -> true;
        assertTrue(new e0_2(0, premium, activity).onPreferenceClick(premium));

        premium.premiumOnly = true;
        int offers = e_2.a_2.a().offersShown;
        // With premiumOnly on, a click from the application context returns true but shows no
        // offer. From the Activity it shows one and logs an event ending in the theme value.
        assertTrue(new e0_2(0, premium, app).onPreferenceClick(premium));
        assertEquals(offers, e_2.a_2.a().offersShown);
        assertTrue(new e0_2(0, premium, activity).onPreferenceClick(premium));
        assertEquals(offers + 1, e_2.a_2.a().offersShown);
        assertTrue(e_2.a_2.a().j.logged.contains("premium_offer_PREFERENCE_theme"));

        PremiumSupportPreference support = new PremiumSupportPreference(activity);
        support.S = "help@example.com";
        support.T = "Help";
        int requests = d_2.supportRequests;
        // Both contexts count a support request, and the mail intent read back from the Activity
        // must be ACTION_SENDTO with the subject Help.
        assertTrue(new x_2(0, app, support).onPreferenceClick(support));
        assertTrue(new x_2(0, activity, support).onPreferenceClick(support));
        assertEquals(requests + 2, d_2.supportRequests);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void exitTextMarginFollowsTheFirstInsetsThatCarryAnEdge() {
        LinearLayout root = new LinearLayout(app);
        View text = new View(app);
        text.setId(R.id.confirm_exit_text);
        root.addView(text, new LinearLayout.LayoutParams(10, 10));
        ViewCompat.setOnApplyWindowInsetsListener(root, new com.applovin.exoplayer2.e.b.c_2(root));

        // Insets with no edge leave the margin at 0. The first 48 pixel navigation bar sets it,
        // and a later 96 is ignored, so only the first edge-carrying insets apply.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder().build());
        assertEquals(0, ((LinearLayout.LayoutParams) text.getLayoutParams()).bottomMargin);
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, ((LinearLayout.LayoutParams) text.getLayoutParams()).bottomMargin);
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 96)).build());
        assertEquals(48, ((LinearLayout.LayoutParams) text.getLayoutParams()).bottomMargin);
    }

    @Test
    public void remoteSettingsActivateOnlyWhatIsNewlyFetched() {
        // Runnable::run makes continuations run on the calling thread, and idling the main looper
        // drains anything posted there before the results are read.
        RemoteSettings settings = new RemoteSettings(Runnable::run);
        Map<String, Object> fetched = Collections.singletonMap("boost", 3);
        // Fetched values that differ from the active ones are activated, return true and become
        // settings.values. Identical ones return false, and a failed fetch also gives false
        // instead of a failed task.
        settings.fetched.set(Tasks.forResult(fetched));
        settings.active.set(Tasks.forResult(Collections.emptyMap()));
        Task<Object> activated = new com.applovin.exoplayer2.e.b.c_2(settings).then(null);
        ShadowLooper.idleMainLooper();
        assertEquals(true, activated.getResult());
        assertEquals(fetched, settings.values);

        settings.active.set(Tasks.forResult(fetched));
        Task<Object> again = new com.applovin.exoplayer2.e.b.c_2(settings).then(null);
        ShadowLooper.idleMainLooper();
        assertEquals(false, again.getResult());

        settings.fetched.set(Tasks.forException(new IllegalStateException()));
        Task<Object> failed = new com.applovin.exoplayer2.e.b.c_2(settings).then(null);
        ShadowLooper.idleMainLooper();
        assertEquals(false, failed.getResult());
    }

    @Test
    public void onlyTheExactResultCodeRunsTheCallback() {
        int[] runs = {0};
        com.applovin.exoplayer2.e.b.c_2 callback = new com.applovin.exoplayer2.e.b.c_2((kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        });
        // Only the exact expected code runs the function, so 1 leaves the count at 1. A String
        // argument throws ClassCastException because it is cast without a type check.
        callback.onActivityResult(1347566);
        callback.onActivityResult(1);
        assertEquals(1, runs[0]);
        assertThrows(ClassCastException.class, () -> callback.onActivityResult("1347566"));
    }
}
