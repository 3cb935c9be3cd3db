/*
 * Lifecycle observer in which c chooses the reaction. A value of 0 forwards the source and event
 * to ComponentActivity.f. Any other value sets the registry's f field to true on ON_START and to
 * false on ON_STOP, and leaves it untouched for every other event.
 */
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import shrunk.activity.ComponentActivity

class h_2(@JvmField val d: Any?, @JvmField val c: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (c) {
            0 -> ComponentActivity.f(d as ComponentActivity, source, event)
            else -> {
                val registry = d as androidx.savedstate.a_2
                val allowing: Boolean
                if (event == Lifecycle.Event.ON_START) {
                    allowing = true
                } else {
                    if (event != Lifecycle.Event.ON_STOP) {
                        return
                    }
                    allowing = false
                }
                registry.f = allowing
            }
        }
    }
}
