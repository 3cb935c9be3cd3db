/*
 * Converts an HTTP response body into a value of the type given by kType, using one shared lenient
 * JSON configuration. A missing body yields null instead of a decode attempt.
 */
package app.network

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody

class JsonResponseConverter<E>(private val kType: KType) : ResponseConverter<ResponseBody, E> {

    override fun convert(body: ResponseBody?): E? {
        // use closes the body once it has been read as a string.
        val bodyString = body?.use { body.string() } ?: return null
        return json.decodeFromString(Json.serializersModule.serializer(kType), bodyString) as E
    }


    companion object JsonConverterCompanion {
        private val json: Json = Json {
            isLenient = true
            ignoreUnknownKeys = true
            prettyPrint = false
            // Nulls or unknown enum values fall back to property defaults where they exist.
            coerceInputValues = true
        }
    }
}
