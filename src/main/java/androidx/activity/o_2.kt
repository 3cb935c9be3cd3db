/*
 * Static helpers that build strings, map an XML attribute's local name to an enum position, copy a
 * map into a read-only snapshot and null-check three named arguments.
 */
package androidx.activity

import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import org.xml.sax.Attributes

class o_2 {

    companion object {
        @JvmStatic
        fun a(attributes: Attributes, index: Int): Int {
            // Parses the local name at index into a u2.i_2.g_2 value and returns its ordinal, that
            // is, its position in declaration order.
            return u2.i_2.g_2.fromString(attributes.getLocalName(index)).ordinal
        }

        @JvmStatic
        fun b(first: String?, second: String?, third: String?, fourth: String?): String {
            // b("a", "b", "c", "d") returns "abcd"; a null first throws, while later nulls appear
            // as null.
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun c(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun d(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun e(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        @JvmStatic
        fun f(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
            // Copies before wrapping, so later changes to map do not show through the result, and
            // writes through the result throw UnsupportedOperationException.
            return Collections.unmodifiableMap(HashMap(map))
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
            // Only validates: it throws at the first null among value, json and callback, naming
            // it, and otherwise returns without using them.
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(callback, callbackName)
        }

        @JvmStatic
        fun h(builder: StringBuilder, prefix: String?, number: Long, suffix: String?) {
            // Writes into the caller's builder and returns nothing; h(b, "t=", 5L, "ms") appends
            // "t=5ms".
            builder.append(prefix)
            builder.append(number)
            builder.append(suffix)
        }
    }
}
