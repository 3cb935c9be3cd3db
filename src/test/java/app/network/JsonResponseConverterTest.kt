/*
 * Checks that JsonResponseConverter decodes a body into the type captured by typeOf, and that a
 * null body converts to null instead of failing.
 */
package app.network

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.reflect.typeOf

class JsonResponseConverterTest {
    @Test
    fun bodiesDecodeIntoTheTypeAskedForAndNullGivesNull() {
        // typeOf keeps the Int element type, which a plain class reference would lose to erasure.
        assertEquals(listOf(1, 2), JsonResponseConverter<List<Int>>(typeOf<List<Int>>()).convert("[1, 2]".toResponseBody()))
        // The shared Json is lenient: unquoted keys decode too.
        assertEquals(mapOf("a" to 1), JsonResponseConverter<Map<String, Int>>(typeOf<Map<String, Int>>()).convert("{a: 1}".toResponseBody()))
        assertNull(JsonResponseConverter<List<Int>>(typeOf<List<Int>>()).convert(null))
    }
}
