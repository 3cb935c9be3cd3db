/*
 * Builds CallbackAdapter around a different target in each step (a list, a function, a proxy, a
 * task, an ad object, a response and contexts) and checks the effect the matching callback has on
 * that target. Robolectric supplies a real Activity, so the intent started by the privacy policy
 * click can be read back.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.google.android.gms.tasks.Task;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void eachCallbackActsOnItsTarget() {
        List<String> list = Arrays.asList("a");
        assertSame(list, new CallbackAdapter(list).a());
        assertThrows(ClassCastException.class, () -> new CallbackAdapter("x").a());

        int[] runs = {0};
        CallbackAdapter deleteAccount = new CallbackAdapter((kotlin.jvm.functions.Function0<Unit>) () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        Bundle result = new Bundle();
        result.putInt("RESULT", 13627834);
        // Only the third call pairs the delete request key with the bundle's RESULT value. The
        // other key and the empty bundle must not run the function, so runs ends at 1.
        deleteAccount.c(result, "REQUEST_OTHER");
        deleteAccount.c(new Bundle(), "REQUEST_ACCOUNT_DELETE");
        deleteAccount.c(result, "REQUEST_ACCOUNT_DELETE");
        assertEquals(1, runs[0]);

        i5.c_2 proxy = new i5.c_2();
        i5.a_2 component = new i5.a_2() {
        };
        new CallbackAdapter(proxy).e(() -> component);
        assertSame(component, proxy.b.get());

        int[] resets = {0};
        // The task's action runs exactly once, and execute returns null.
        assertNull(new CallbackAdapter(new GuardedTask(() -> resets[0]++)).execute());
        assertEquals(1, resets[0]);

        com.vungle.ads.l0_2 ad = new com.vungle.ads.l0_2();
        new CallbackAdapter(ad).onImpression(null);
        assertEquals(1, ad.impressions);

        com.google.firebase.remoteconfig.internal.a_2.a_3 response = new com.google.firebase.remoteconfig.internal.a_2.a_3();
        Task<com.google.firebase.remoteconfig.internal.a_2.a_3> task = new CallbackAdapter(response).then(new o6.e_2());
        assertSame(response, task.getResult());
    }

    @Test
    public void privacyPolicyClickOpensItsAddressFromAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The address goes into a shared values map and is cleared at the end, so later tests see
        // none.
        e_2.a_2.a().i.values.put("privacy_policy_url", "https://example.com/privacy");
        // The request counter is static and shared, so the check is against its value before the
        // clicks.
        int requests = d_2.supportRequests;
        Preference preference = new Preference(activity);
        assertTrue(new CallbackAdapter(RuntimeEnvironment.getApplication()).onPreferenceClick(preference));
        // Both contexts count a request, and the intent captured on the Activity must view the
        // policy address.
        assertTrue(new CallbackAdapter(activity).onPreferenceClick(preference));
        assertEquals(requests + 2, d_2.supportRequests);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy", opened.getDataString());
        e_2.a_2.a().i.values.clear();
    }
}
