/*
 * Supplies a ColorDrawable for a color through t7.f_2's a, plus static helpers. They add
 * subscriptions to and close subscriptions held by a p9.e_2, compute hash steps of the form (value
 * hash + offset) * factor, null-check arguments before a callback or list lookup, and join strings
 * and numbers.
 */
package androidx.activity

import android.graphics.drawable.ColorDrawable
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class l_2 : t7.f_2 {

    override fun a(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

    companion object {
        @JvmStatic
        fun b(holder: p9.e_2, subscription: t7.d_2?) {
            // Skips null and the shared t7.d_2.D1 value; the check is by identity (!==), so only
            // that exact instance is excluded.
            if (subscription != null && subscription !== t7.d_2.D1) {
                holder.subscriptions.add(subscription)
            }
        }

        @JvmStatic
        fun c(holder: p9.e_2) {
            // Closes every held subscription, then clears the collection so a later call does not
            // close them again; if a close throws, clear is not reached and the subscriptions stay
            // held.
            for (subscription in holder.subscriptions) {
                subscription.close()
            }
            holder.subscriptions.clear()
        }

        @JvmStatic
        fun d(value: Float, offset: Int, factor: Int): Int {
            // Uses the float's raw bit pattern, so 0.0f and -0.0f give different results; d(1.0f,
            // 0, 31) is 1065353216 * 31, which overflows Int and wraps.
            return (java.lang.Float.floatToIntBits(value) + offset) * factor
        }

        @JvmStatic
        fun e(value: String, offset: Int, factor: Int): Int {
            // e("a", 0, 31) is 97 * 31 = 3007; the sum and product are Int arithmetic, so large
            // results wrap silently.
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        fun f(
            value: String?,
            valueName: String,
            json: JSONObject?,
            jsonName: String,
            callback: fa.c_2?,
            callbackName: String
        ): fa.d_2 {
            // Throws at the first null among value, json and callback, naming it, and otherwise
            // returns what the callback's a produces.
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(callback, callbackName)
            return callback!!.a()
        }

        @JvmStatic
        fun g(
            target: u.c_2?,
            targetName: String,
            source: h9.a_2?,
            sourceName: String,
            list: List<*>?,
            message: String
        ): Any? {
            Intrinsics.checkNotNullParameter(target, targetName)
            Intrinsics.checkNotNullParameter(source, sourceName)
            // Whatever jc.t_2.Z returns for list must be non-null, or checkNotNull throws with
            // message; target and source are only checked, not used.
            val element = jc.t_2.Z(list)
            Intrinsics.checkNotNull(element, message)
            return element
        }

        @JvmStatic
        fun h(prefix: String?, first: Int, middle: String?, second: Int, suffix: String?): String {
            // h("(", 3, ",", 4, ")") returns "(3,4)"; a null prefix throws.
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun i(first: String?, second: String?): String {
            // Kotlin's nullable string plus renders null as text, so i(null, null) is "nullnull"
            // rather than an exception.
            return first + second
        }

        @JvmStatic
        fun j(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
            // first must be non-null because StringBuilder(String) rejects null; the later parts
            // may be null and appear as null.
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun k(builder: StringBuilder, number: Int, suffix: String?): String {
            // Changes the caller's builder as well as returning its text; with a builder holding
            // "x", k(builder, 2, "y") returns "x2y" and the builder keeps that content.
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun l(builder: StringBuilder, text: String?, character: Char): String {
            builder.append(text)
            builder.append(character)
            return builder.toString()
        }

        @JvmStatic
        fun m(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun n(text: String?): StringBuilder {
            // Starting from an empty builder means a null text is appended as "null" instead of
            // throwing.
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun o(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }
    }
}
