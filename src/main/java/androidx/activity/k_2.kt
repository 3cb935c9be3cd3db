/*
 * Pairs an empty implementation of t7.y_2's a with static helpers. They concatenate strings and
 * numbers, null-check three named arguments before calling a callback, log an accumulated message
 * through a mediation adapter, and list fd.z_2 providers.
 */
package androidx.activity

import com.applovin.mediation.adapters.GoogleMediationAdapter
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class k_2 : t7.y_2 {

    override fun a() {}

    companion object {
        @JvmStatic
        fun b(first: String?, second: String?, third: String?): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun c(prefix: String?, number: Int, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(number).append(suffix)
        }

        @JvmStatic
        fun d(prefix: String?, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun e(): Iterator<fd.z_2> {
            try {
                return Arrays.asList<fd.z_2>(gd.b_2()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun f(first: Int, second: Int, type: Class<*>?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun g(
            value: String?,
            valueName: String,
            json: JSONObject?,
            jsonName: String,
            callback: fa.c_2?,
            callbackName: String
        ) {
            // Checks value, then json, then callback, throwing with the matching name at the first
            // null, so the callback runs only when all three are present.
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(callback, callbackName)
            callback!!.a()
        }

        @JvmStatic
        fun h(builder: StringBuilder, text: String?, adapter: GoogleMediationAdapter) {
            // Appends to the caller's builder, so the builder keeps the text, then logs the whole
            // accumulated content.
            builder.append(text)
            adapter.log(builder.toString())
        }
    }
}
