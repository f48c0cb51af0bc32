package app.random

import platform.platformImplementations
import java.io.Serializable

/**
 * Base class for random number generators.
 */
abstract class RandomBase {

    /**
     * Returns a random value made of [bitCount] random bits.
     */
    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextLong(): Long

    /**
     * Returns a random [Long] between [from] (inclusive) and [until] (exclusive).
     */
    open fun nextLong(from: Long, until: Long): Long {

        checkRangeBounds(from, until)

        val n = until - from

        if (n > 0) {
            val result: Long
            // Only a power of two equals its own lowest set bit; e.g. 8 and -8 is 8.
            if ((n and -n) == n) {
                // n is a power of two
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                result = if (nLow != 0) {
                    nextBits(fastLog2(nLow)).toLong() and 0xffffffffL
                } else if (nHigh != 1) {
                    (nextBits(fastLog2(nHigh)).toLong() shl 32) + (nextInt().toLong() and 0xffffffffL)
                } else {
                    // n is exactly 2^32, so one Int read as unsigned covers the whole range.
                    nextInt().toLong() and 0xffffffffL
                }
            } else {
                // Reject values that would make the remainder biased
                var bits: Long
                var value: Long
                do {
                    // Dropping the sign bit keeps bits and value non-negative.
                    bits = nextLong() ushr 1
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                result = value
            }
            return from + result
        }

        // Reached when until - from is not positive, which for from < until means the span
        // overflowed Long; whole Longs are drawn until one lands in range.
        var rnd: Long
        do {
            rnd = nextLong()
        } while (rnd !in from until until)
        return rnd
    }

    /**
     * The default random number generator, delegating to the platform implementation.
     */
    companion object Default : RandomBase(), Serializable {
        private val defaultRandom: RandomBase = platformImplementations.createDefaultRandom()

        override fun nextBits(bitCount: Int): Int {
            return defaultRandom.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return defaultRandom.nextInt()
        }

        override fun nextLong(): Long {
            return defaultRandom.nextLong()
        }

        override fun nextLong(from: Long, until: Long): Long {
            return defaultRandom.nextLong(from, until)
        }

        /**
         * Serializes as a marker whose readResolve returns Default, so deserializing always yields
         * this singleton.
         */
        private fun writeReplace(): Any = SerializedDefault

        private object SerializedDefault : Serializable {
            private fun readResolve(): Any = Default
        }
    }
}
