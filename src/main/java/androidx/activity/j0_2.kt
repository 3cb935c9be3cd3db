/*
 * Makes the last callback in the dispatcher's list whose a flag is true the current one, or null
 * if there is none. An already-current d first triggers dispatcher.c() before d is replaced.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda
import shrunk.activity.OnBackPressedDispatcher

class j0_2(@JvmField val e: OnBackPressedDispatcher) : Lambda<Unit>(1), (c_2) -> Unit {

    override fun invoke(backEvent: c_2) {
        val dispatcher = e
        val callbacks = dispatcher.c
        val iterator = callbacks.listIterator(callbacks.size)
        var found: Any?
        // Walks from the newest callback back to the first enabled one.
        do {
            if (!iterator.hasPrevious()) {
                found = null
                break
            }
            found = iterator.previous()
        } while (!(found as i0_2).a)
        val callback = found as i0_2?
        if (dispatcher.d != null) {
            dispatcher.c()
        }
        dispatcher.d = callback
    }
}
