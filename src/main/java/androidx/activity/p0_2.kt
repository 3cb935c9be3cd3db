/*
 * Function reference bound to a dispatcher and labelled updateEnabledCallbacks; each invoke casts
 * the bound receiver to OnBackPressedDispatcher and calls its f method.
 */
package androidx.activity

import kotlin.jvm.internal.j_2
import shrunk.activity.OnBackPressedDispatcher

class p0_2(dispatcher: Any?) :
    j_2(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    () -> Unit {

    override fun invoke() {
        (receiver as OnBackPressedDispatcher).f()
    }
}
