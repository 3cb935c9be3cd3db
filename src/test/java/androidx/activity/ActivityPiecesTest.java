/*
 * Robolectric tests that build objects directly, set their fields by hand, run them and assert on
 * fields and side effects; the runner supplies the application and the main looper. Each test
 * makes its own objects.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import f2.b0_2;
import kotlin.Unit;
import shrunk.activity.ComponentActivity;
import shrunk.activity.OnBackPressedDispatcher;

@RunWith(RobolectricTestRunner.class)
public class ActivityPiecesTest {
    @Test
    public void tasksOfTheirOwnRunAsTheirKindSays() {
        ComponentActivity.e_2 reporter = new ComponentActivity.e_2();
        // A one-element array, because a lambda can capture only effectively final locals but may
        // change an array's contents; accept and closed below work the same way.
        int[] runs = {0};
        reporter.d = () -> runs[0]++;
        new f_2(reporter, 1).run();
        new f_2(reporter, 1).run();
        // Two runs with kind 1 must run the task once and leave d null.
        assertEquals(1, runs[0]);
        assertNull(reporter.d);
        reporter.d = () -> {
            throw new IllegalStateException();
        };
        // With a throwing task, the exception must reach the caller and d must still be set
        // afterwards.
        assertThrows(IllegalStateException.class, new f_2(reporter, 1)::run);
        assertTrue(reporter.d != null);

        // Kinds 6 and 8 must fail on a wrong target: NullPointerException for null or a p1.p_2,
        // ClassCastException for a String.
        assertThrows(NullPointerException.class, new f_2(null, 6)::run);
        assertThrows(ClassCastException.class, new f_2("x", 6)::run);
        assertThrows(NullPointerException.class, new f_2(new p1.p_2(), 8)::run);
        assertThrows(ClassCastException.class, new f_2("x", 8)::run);

        // The cast gives the lambda Kotlin's Function0 type, which must return a value, hence
        // Unit.INSTANCE; runs goes from 1 to 11.
        new f_2((kotlin.jvm.functions.Function0<Unit>) () -> {
            runs[0] += 10;
            return Unit.INSTANCE;
        }, 14).run();
        assertEquals(11, runs[0]);

        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(RuntimeEnvironment.getApplication());
        new f_2(bar, 4).run();
        // Kind 4 on a progress bar must leave the bar GONE.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void delayMetWorkStartsOnceWithATimeLimitOrStops() {
        // A Handler on the main looper, so ShadowLooper can run what the timer posts.
        o2.d0_2 timer = new o2.d0_2(new Handler(Looper.getMainLooper()));
        boolean[] accept = {true};
        DelayMetCommandHandler handler = new DelayMetCommandHandler("work-1",
                new DelayMetCommandHandler.Dispatcher((token, extras) -> accept[0], timer));
        new f_2(handler, 10).run();
        assertEquals(1, handler.i);
        // The first run must set i to 1 and register the handler in timer.c under its work id.
        assertSame(handler, timer.c.get("work-1"));
        new f_2(handler, 10).run();
        // Advances the main looper's clock by 600 seconds and runs whatever falls due in that
        // time.
        ShadowLooper.idleMainLooper(600, TimeUnit.SECONDS);
        // After a second run and the elapsed time, exactly one stop and an empty timer.b are
        // expected.
        assertEquals(1, handler.stops);
        assertTrue(timer.b.isEmpty());

        accept[0] = false;
        DelayMetCommandHandler refused = new DelayMetCommandHandler("work-2",
                new DelayMetCommandHandler.Dispatcher((token, extras) -> accept[0], timer));
        new f_2(refused, 10).run();
        // When the dispatcher's lambda refuses, the run must stop the work once and never register
        // it.
        assertEquals(1, refused.stops);
        assertFalse(timer.c.containsKey("work-2"));
    }

    private static ConstraintTrackingWorker worker(String className, ListenableWorker delegate) {
        Data data = new Data();
        // A null className leaves the key out of the data; an empty string puts it in.
        if (className != null) data.values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
        // The factory always returns delegate, and Runnable::run executes each task on the calling
        // thread, so startWork's result can be checked right after the call.
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), data),
                (context, name, parameters) -> delegate, Runnable::run);
    }

    @Test
    public void constraintTrackingDelegatesOnlyWhenItCan() {
        // Without a delegate, whether className is empty or set, the result must be Failure.
        assertTrue(worker("", null).startWork().c instanceof ListenableWorker.Result.Failure);
        assertTrue(worker("Delegate", null).startWork().c instanceof ListenableWorker.Result.Failure);

        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        ListenableWorker delegate = new ListenableWorker(RuntimeEnvironment.getApplication(),
                new WorkerParameters(UUID.randomUUID(), new Data()), null, Runnable::run) {
            @Override
            public p2.a_2 startWork() {
                // The result carries the one Success object, so assertSame below can tell that it
                // was passed through.
                p2.a_2 result = new p2.a_2();
                result.h(success);
                return result;
            }
        };
        ConstraintTrackingWorker unmet = worker("Delegate", delegate);
        // With no spec stored under the worker's id, Failure is expected.
        assertTrue(unmet.startWork().c instanceof ListenableWorker.Result.Failure);

        ConstraintTrackingWorker met = worker("Delegate", delegate);
        // A spec marked true makes startWork return the delegate's own Success instance.
        b0_2.c(RuntimeEnvironment.getApplication()).c.v().specs.put(met.id.toString(), new b0_2.Spec(met.id.toString(), true));
        assertSame(success, met.startWork().c);

        ConstraintTrackingWorker waiting = worker("Delegate", delegate);
        // A spec marked false must give Retry instead.
        b0_2.c(RuntimeEnvironment.getApplication()).c.v().specs.put(waiting.id.toString(), new b0_2.Spec(waiting.id.toString(), false));
        assertTrue(waiting.startWork().c instanceof ListenableWorker.Result.Retry);

        ConstraintTrackingWorker cancelled = worker("", null);
        // f already holds a p2.a_2.b_2; a kind 11 run must leave it that way.
        cancelled.f.h(new p2.a_2.b_2());
        new f_2(cancelled, 11).run();
        assertTrue(cancelled.f.c instanceof p2.a_2.b_2);
    }

    @Test
    public void backDispatchChoosesTheNewestEnabledCallbackAndCancelsTheActiveOne() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        List<String> told = new ArrayList<>();
        i0_2 first = new i0_2(true);
        i0_2 newest = new i0_2(true);
        i0_2 disabled = new i0_2(false) {
            @Override
            public void handleOnBackCancelled() {
                told.add("cancelled");
            }
        };
        // The list holds two enabled callbacks and a disabled one, and d starts as the disabled
        // one.
        dispatcher.c.addAll(Arrays.asList(first, newest, disabled));
        dispatcher.d = disabled;
        new j0_2(dispatcher).invoke(new c_2(0f, 0f, 0f, 0));
        // After invoke, the newest enabled callback must be d, and the old d must be told of
        // cancellation exactly once.
        assertSame(newest, dispatcher.d);
        assertEquals(Arrays.asList("cancelled"), told);

        newest.a = false;
        first.a = false;
        new p0_2(dispatcher).invoke();
        // With every callback disabled, p0_2 must clear hasEnabledCallbacks, and a later invoke
        // must leave d null.
        assertFalse(dispatcher.hasEnabledCallbacks);
        new j0_2(dispatcher).invoke(new c_2(0f, 0f, 0f, 0));
        assertNull(dispatcher.d);
    }

    @Test
    public void fullyDrawnCallbacksRunOnce() {
        h0_2 reporter = new h0_2(new ComponentActivity.d_2(), null);
        int[] runs = {0};
        reporter.e.add((kotlin.jvm.functions.Function0<Unit>) () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        reporter.a();
        reporter.a();
        // Two calls to a must run the added callback once and set d.
        assertEquals(1, runs[0]);
        assertTrue(reporter.d);
    }

    @Test
    public void resultsAreDeliveredOnceOrKeptAndAFailedSendIsCancelled() {
        ComponentActivity$f registry = new ComponentActivity$f();
        List<Object> delivered = new ArrayList<>();
        // Request code 7 maps to "key", which has a callback in e and is listed in d_4.
        registry.a.put(7, "key");
        registry.e.put("key", new d.d_2.a_2((d.a_2<Object>) delivered::add));
        registry.d_4.add("key");
        new m_2(7, registry, new e.a_2.a_3("first"), 0).run();
        new m_2(7, registry, new e.a_2.a_3("second"), 0).run();
        // Only the first result for the same code reaches the callback.
        assertEquals(Arrays.asList("first"), delivered);

        registry.e.clear();
        new m_2(7, registry, new e.a_2.a_3("kept"), 0).run();
        // With no callback registered, the result is kept in f under the key; code 8, which maps
        // to no key, is dropped.
        assertEquals("kept", registry.f.get("key"));
        new m_2(8, registry, new e.a_2.a_3("dropped"), 0).run();
        assertEquals(1, registry.f.size());

        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("no");
        new n_2(7, registry, failure, 0).run();
        ActivityResult result = (ActivityResult) registry.f.get("key");
        // Result code 0 is Activity.RESULT_CANCELED; the data intent carries the exception and the
        // IntentSender request action.
        assertEquals(0, result.getResultCode());
        assertSame(failure, result.getData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.getData().getAction());
    }

    @Test
    public void savedStateIsAllowedFromStartToStop() {
        androidx.savedstate.a_2 registry = new androidx.savedstate.a_2();
        h_2 observer = new h_2(registry, 1);
        LifecycleOwner owner = () -> null;
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        // f must be true after ON_START and ON_RESUME, and false after ON_STOP.
        assertTrue(registry.f);
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertTrue(registry.f);
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(registry.f);
    }

    @Test
    public void stringHashAndNullCheckHelpers() {
        // Concatenation writes a null as "null"; a null first argument must throw.
        assertEquals("anullc", k_2.b("a", null, "c"));
        assertThrows(NullPointerException.class, () -> k_2.b(null, "b", "c"));
        assertEquals("p1m2s", k_2.d("p", 1, "m", 2, "s").toString());
        assertTrue(k_2.e().next() instanceof gd.b_2);
        assertThrows(NullPointerException.class, () -> k_2.f(1, 2, String.class));
        assertEquals(155, l_2.d(0.0f, 5, 31));
        assertEquals(3007, l_2.e("a", 0, 31));
        assertEquals("nullx", l_2.i(null, "x"));
        l_2.o(null);
        // o accepts null and must throw ClassCastException for a String.
        assertThrows(ClassCastException.class, () -> l_2.o("x"));
        assertThrows(NullPointerException.class, () -> l_2.f("v", "value", null, "json", null, "callback"));
        assertEquals("first", l_2.g(new u.c_2(), "target", new h9.a_2(), "source", Arrays.asList("first"), "none"));
        assertThrows(NullPointerException.class, () -> l_2.g(new u.c_2(), "target", new h9.a_2(), "source", new ArrayList<>(), "none"));

        p9.e_2 holder = new p9.e_2();
        int[] closed = {0};
        t7.d_2 subscription = () -> closed[0]++;
        // Three values go in through b, among them D1 and a null; after c, the lambda must have
        // run once and the list must be empty.
        l_2.b(holder, subscription);
        l_2.b(holder, t7.d_2.D1);
        l_2.b(holder, null);
        l_2.c(holder);
        assertEquals(1, closed[0]);
        assertTrue(holder.subscriptions.isEmpty());

        HashMap<Object, Object> map = new HashMap<>();
        map.put("a", 1);
        java.util.Map<Object, Object> copy = o_2.f(map);
        map.put("b", 2);
        // f must copy: a later put on map doesn't show in copy, and copy refuses changes.
        assertEquals(1, copy.size());
        assertThrows(UnsupportedOperationException.class, () -> copy.put("c", 3));
        StringBuilder builder = new StringBuilder("x");
        o_2.h(builder, "-", 5L, "!");
        // h must append its arguments in order.
        assertEquals("x-5!", builder.toString());
        assertThrows(NullPointerException.class, () -> o_2.g("v", "value", new org.json.JSONObject(), "json", null, "callback"));
    }
}
