/*
 * Checks that the values view of MapBuilder writes through to the map: removing values and
 * clearing the view change the map, while adding a bare value is refused. After build(), the view
 * still reads but refuses removeAll.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapValuesTest {
    private fun builder() = MapBuilder<String, Int>().apply {
        put("a", 1)
        put("b", 2)
        put("c", 1)
    }

    @Test
    fun removalsAndClearReachTheMap() {
        val map = builder()
        val values = map.values
        assertTrue(values.remove(1))
        // remove(1) drops only the first entry holding 1, which is "a". That leaves b's 2 and c's
        // 1 in insertion order.
        assertEquals(listOf(2, 1), values.toList())
        assertFalse(values.remove(7))
        // Removing through the iterator drops the entry it just returned, which is b's 2.
        values.iterator().apply { next(); remove() }
        assertEquals(listOf(1), values.toList())
        values.clear()
        assertTrue(map.isEmpty())
    }

    @Test(expected = UnsupportedOperationException::class)
    fun aValueAloneCannotBeAdded() {
        builder().values.add(3)
    }

    @Test
    fun aReadOnlyBuilderRefusesRemoveAllEvenWhenNothingMatches() {
        val map = builder()
        val values = map.values
        map.build()
        assertTrue(values.contains(2))
        try {
            values.removeAll(listOf(9))
            throw AssertionError("removeAll went through")
        } catch (expected: UnsupportedOperationException) {
        }
        // The refused removeAll left all three entries in place.
        assertEquals(3, values.size)
    }
}
