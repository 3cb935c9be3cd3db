/*
 * Adapts a Kotlin function to the platform OnBackInvokedCallback and calls it on each back
 * invocation.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

class o0_2(@JvmField val a: Function0<*>) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        a.invoke()
    }
}
