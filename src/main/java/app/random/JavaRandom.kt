package app.random

import java.util.Random

/**
 * Random number generator backed by a [java.util.Random] instance.
 */
abstract class JavaRandom : RandomBase() {

    /**
     * Read on every call, so a subclass may hand back a different instance each time, such as one
     * per thread.
     */
    abstract val random: Random

    /**
     * Returns the next pseudorandom [Int] value from [random].
     */
    override fun nextInt(): Int =
        random.nextInt()

    /**
     * Returns the next pseudorandom [Long] value from [random].
     */
    override fun nextLong(): Long =
        random.nextLong()

    override fun nextBits(bitCount: Int): Int =
        takeUpperBits(random.nextInt(), bitCount)
}
