package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.AndroidException

class n_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    exception: AndroidException?,
    @JvmField val c: Int
) : Runnable {
    @JvmField val f: Any? = exception

    override fun run() {
        // Reports the failed send for d as Activity.RESULT_CANCELED, with the exception in the
        // intent extras. Other c values forward d and f.
        when (c) {
            0 -> {
                val registry: d.d_2 = e as `ComponentActivity$f`
                val sendException = f as IntentSender.SendIntentException
                registry.a(
                    d, Activity.RESULT_CANCELED,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendException)
                )
            }
            else -> (e as androidx.profileinstaller.c_2.c_3).b(d, f)
        }
    }
}
