/** Stand-ins that hand on to kotlinx-serialization-json: a Json (a_2) and its builder (s_2). */
package td

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class a_2(val json: Json) {
    /** The serializers module. */
    val b: SerializersModule get() = json.serializersModule

    /** Decodes the text with the deserializer. */
    fun a(deserializer: DeserializationStrategy<*>, text: String): Any? = json.decodeFromString(deserializer, text)

    companion object {
        /** The default Json. */
        @JvmField
        val d = a_2(Json)
    }
}

object s_2 {
    /** a: unknown keys are ignored; b: output is pretty printed; c: input is lenient; e: input values are coerced. */
    class Builder {
        var a = false
        var b = false
        var c = false
        var e = false
    }

    fun a(block: Builder.() -> Unit): a_2 {
        val settings = Builder().apply(block)
        return a_2(Json {
            ignoreUnknownKeys = settings.a
            prettyPrint = settings.b
            isLenient = settings.c
            coerceInputValues = settings.e
        })
    }
}
