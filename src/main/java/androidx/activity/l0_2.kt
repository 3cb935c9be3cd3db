/*
 * Zero-argument function that forwards each call to the dispatcher's d method.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda
import shrunk.activity.OnBackPressedDispatcher

class l0_2(@JvmField val e: OnBackPressedDispatcher) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        e.d()
    }
}
