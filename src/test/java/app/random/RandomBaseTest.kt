/*
 * Drives RandomBase.nextLong(from, until) with scripted sources so that each path can be checked.
 * The cases are spans that are a power of two, other spans that reject a draw, and spans wider
 * than a Long can hold. An empty range is refused, and the companion's default generator is
 * sampled too.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomBaseTest {
    /** Answers from scripted values, so each branch of nextLong(from, until) can be driven. */
    private class Scripted(private val longs: List<Long>, private val int: Int = 0) : RandomBase() {
        private var next = 0
        val bitsAsked = mutableListOf<Int>()
        override fun nextBits(bitCount: Int): Int {
            bitsAsked += bitCount
            return takeUpperBits(-1, bitCount)
        }
        override fun nextInt(): Int = int
        override fun nextLong(): Long = longs[next++]
    }

    @Test
    fun powerOfTwoSpansTakeJustTheBitsTheyNeed() {
        val small = Scripted(emptyList())
        // The span is 16, which is 2^4, so four bits are asked for. All four set gives 15, and 10
        // + 15 = 25.
        assertEquals(10L + 15, small.nextLong(10, 26))
        assertEquals(listOf(4), small.bitsAsked)

        val wide = Scripted(emptyList(), int = -1)
        // The span is 2^33. The result takes 32 bits from nextInt and one more bit from nextBits,
        // and with every bit set it comes to 2^33 - 1.
        assertEquals((1L shl 33) - 1, wide.nextLong(0, 1L shl 33))
        assertEquals(listOf(1), wide.bitsAsked)

        // The span is exactly 2^32. nextInt's -1, read as an unsigned 32-bit value, gives
        // 0xffffffff.
        assertEquals(0xffffffffL, Scripted(emptyList(), int = -1).nextLong(0, 1L shl 32))
    }

    @Test
    fun otherSpansRejectBiasedDrawsAndTakeTheRemainder() {
        // The first draw lies in the last, incomplete block of 3 and is drawn again.
        val random = Scripted(listOf(-2L, 22L))
        // The second draw, 22, becomes 11, and 11 % 3 = 2, so the result is 102.
        assertEquals(100L + 11 % 3, random.nextLong(100, 103))
    }

    @Test
    fun aSpanThatOverflowsDrawsWholeLongsUntilOneIsInRange() {
        val random = Scripted(listOf(Long.MAX_VALUE, Long.MIN_VALUE, 5L))
        // The span is larger than Long.MAX_VALUE, so whole longs are drawn. MAX_VALUE lies above
        // the range and MIN_VALUE below it; 5 is the first draw inside.
        assertEquals(5L, random.nextLong(-10, Long.MAX_VALUE - 1))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anEmptyRangeIsRefused() {
        // from equals until, so the range holds no value.
        RandomBase.nextLong(5, 5)
    }

    @Test
    fun theDefaultGeneratorStaysInRange() {
        repeat(100) {
            val value = RandomBase.nextLong(-3, 4)
            assertTrue(value in -3 until 4)
        }
    }
}
