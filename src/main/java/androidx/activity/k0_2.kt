/*
 * Acts only when the dispatcher has no current callback d. It then scans the callback list from
 * the last element toward the first, skipping each i0_2 whose a flag is false. It stops at the
 * first one with a set, or with null when none has it.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda
import shrunk.activity.OnBackPressedDispatcher

class k0_2(@JvmField val e: OnBackPressedDispatcher) : Lambda<Unit>(1), (c_2) -> Unit {

    override fun invoke(backEvent: c_2) {
        val dispatcher = e
        if (dispatcher.d == null) {
            val callbacks = dispatcher.c
            val iterator = callbacks.listIterator(callbacks.size)
            while (true) {
                val found: Any?
                if (iterator.hasPrevious()) {
                    found = iterator.previous()
                    if (!(found as i0_2).a) {
                        continue
                    }
                } else {
                    found = null
                }
                val lastEnabled = found as i0_2?
                break
            }
        }
    }
}
