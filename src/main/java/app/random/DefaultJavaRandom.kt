package app.random

import java.util.Random

/**
 * Uses a separate [Random] for each thread.
 */
class DefaultJavaRandom : JavaRandom() {
    /**
     * Each thread lazily gets its own Random, so no two share state.
     */
    override val random: Random get() = implStorage.get()

    private val implStorage: ImplStorage = ImplStorage()

    class ImplStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
