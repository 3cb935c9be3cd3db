/*
 * Wraps one captured value c behind many single-method callbacks, each casting c to the type it
 * needs and delegating to it. An instance therefore serves only the callback whose type matches
 * what it captured. Most overrides are one-line forwards. The window-insets listener adjusts a
 * layout once, and the task continuation chains a settings activation after two tasks finish.
 */
package com.applovin.exoplayer2.e.b

import android.view.Display
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.applovin.exoplayer2.e.p_2
import com.applovin.exoplayer2.m.m_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.mivivik.earmaxfxpro.R

import config.ActivateStep
import config.RemoteSettings
import handlers.Outcome
import signals.Source
import store.Operation
import sync.Guard

class c_2(
    /** The captured value. */
    @JvmField val c: Any
) : com.applovin.exoplayer2.e.a_2.d_2, m_2.b_2.a_2, Guard.Section,
    SuccessContinuation<Any?, Any?>, com.zipoapps.permissions.c_2.b_2, Source.Callback, Outcome.Callback,
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, OnSuccessListener<Any?> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val root = c as View
        // Nothing changes until one of the three checks reports nonzero insets or a cutout. The
        // first such call detaches the listener, so the margin is set once and later inset changes
        // leave it alone.
        if (insets.getInsets(-1) != Insets.NONE || insets.getInsetsIgnoringVisibility(-9) != Insets.NONE || insets.displayCutout != null) {
            // Removes the listener and sets the text's bottom margin from the insets.
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
            // The view must exist under root and carry LinearLayout params, or the cast throws.
            val text = root.findViewById<View>(R.id.confirm_exit_text)
            val params = text.layoutParams as LinearLayout.LayoutParams
            // Only the system bars' bottom inset is used: a bottom inset of 48 gives a bottom
            // margin of 48. Reassigning layoutParams makes the view apply the changed margin.
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom; text.layoutParams = params
        }
        return insets // pass down the chain
    }

    /**
     * Returns whatever the captured operation's perform() yields.
     */
    override fun execute(): Any? = (c as Operation).perform()

    /**
     * Only that exact Int result runs the captured function. Any other value is ignored, and a
     * result that is not an Int fails the cast.
     */
    override fun onActivityResult(result: Any?) { if ((result as Int) == 1347566) (c as Function0<*>).invoke() }

    override fun onDefaultDisplayChanged(display: Display) { m_2.a(c as m_2, display) }

    /**
     * Hands the task's result to the captured one-argument function; its return value is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) { (c as Function1<Any?, *>).invoke(result) }

    override fun then(result: Any?): Task<Any?> {
        val settings = c as RemoteSettings
        // Both tasks are read once, so the tasks awaited are the very ones passed to ActivateStep;
        // the incoming result is not used.
        val fetched = settings.fetched.get(); val active = settings.active.get()
        // whenAllComplete finishes once both tasks finish, even when either one fails.
        // ActivateStep then receives both tasks and runs on settings.executor.
        val allComplete = Tasks.whenAllComplete(fetched, active)
        // The unchecked cast only widens the continuation's task type to match this interface.
        @Suppress("UNCHECKED_CAST")
        return allComplete.continueWithTask(settings.executor, ActivateStep(settings, fetched, active)) as Task<Any?>
    }

    /**
     * Delegates the frame time conversion to p_2.a and returns its value unchanged.
     */
    override fun timeUsToTargetTime(frameTimeUs: Long): Long = (c as p_2).a(frameTimeUs)
}
