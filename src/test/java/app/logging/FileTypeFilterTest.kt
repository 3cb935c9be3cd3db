/*
 * Checks which of six sample file names FileTypeFilter accepts for log types 0, 1 and 2: each type
 * accepts exactly one, and app.txt is accepted by none.
 */
package app.logging

import org.junit.Assert.assertEquals
import org.junit.Test

class FileTypeFilterTest {
    @Test
    fun eachLogTypeMatchesItsNames() {
        val names = listOf(".ae1", "x.ae", "event1", "event_", "app.log", "app.txt")
        fun matched(type: Int) = names.filter { FileTypeFilter(type).accept(null, it) }
        assertEquals(listOf(".ae1"), matched(0))
        assertEquals(listOf("event1"), matched(1))
        assertEquals(listOf("app.log"), matched(2))
    }
}
