/*
 * Routes callbacks from several libraries to one stored target, which each method casts to the
 * type it needs. A method whose cast does not fit the target throws ClassCastException, except the
 * safe Activity cast in the preference click. No state is shared between methods beyond target.
 */
package app.prefs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.f0_2
import androidx.preference.Preference
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.l0_2
import com.zipoapps.premiumhelper.util.x_2

/**
 * Implements several callback interfaces at once; each callback casts the
 * wrapped target to the type it expects.
 */
class CallbackAdapter(val target: Any?) :
    n3.b_2.a_2<Any?>,
    d6.a_2.a_3<i5.a_2>,
    SuccessContinuation<o6.e_2, com.google.firebase.remoteconfig.internal.a_2.a_3>,
    com.vungle.ads.internal.h_2.b_2,
    ea.c_2.g_2,
    Preference.OnPreferenceClickListener,
    f0_2 {

    override fun a(): List<*> {
        return target as List<*>
    }

    /**
     * Returning true marks the click as handled even when the context is not an Activity and the
     * follow-up call is skipped.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = target as Context
        com.zipoapps.premiumhelper.d_2.a()
        val activity = context as? Activity
        if (activity != null) {
            x_2.p(activity, com.zipoapps.premiumhelper.e_2.a_2.a().i.i(lb.b_2.z))
        }
        return true
    }

    override fun c(bundle: Bundle, requestKey: String) {
        val action = target as () -> Any?
        if (requestKey == "REQUEST_ACCOUNT_DELETE" && bundle.getInt("RESULT") == 13627834) {
            action.invoke()
        }
    }

    override fun e(provider: d6.b_2<i5.a_2>) {
        val proxy = target as i5.c_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Sets the provider into proxy.b after logging; the message appears only when that tag is
        // enabled for DEBUG.
        proxy.b.set(provider.get())
    }

    /**
     * Clears the GuardedTask's store and returns null.
     */
    override fun execute(): Any? {
        (target as GuardedTask).store.reset()
        return null
    }

    override fun onImpression(view: View?) {
        l0_2.c(target as l0_2, view)
    }

    /**
     * Ignores the incoming result and returns an already completed task holding the target.
     */
    override fun then(result: o6.e_2?): Task<com.google.firebase.remoteconfig.internal.a_2.a_3> {
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.a_2.a_3)
    }
}
