/*
 * Groups an executor a, an optional callback b, a flag d and a list e of waiting Function0
 * callbacks, all guarded by the plain lock object c, which a holds while it drains e.
 */
package androidx.activity

import java.util.concurrent.Executor
import shrunk.activity.ComponentActivity

class h0_2(executor: ComponentActivity.d_2, reportCallback: p_2?) {
    @JvmField var d = false
    @JvmField val a: Executor = executor
    @JvmField val b: (() -> Unit)? = reportCallback
    @JvmField val c = Any()
    @JvmField val e = ArrayList<Function0<*>>()

    /** Marks the report as done and runs every pending callback once. */
    fun a() {
        synchronized(c) {
            d = true
            for (callback in e) {
                callback.invoke()
            }
            e.clear()
        }
    }
}
