package platform

import app.random.DefaultJavaRandom
import app.random.RandomBase

/**
 * What the running platform supplies to the library pieces; on the JVM the default random
 * generator is a [java.util.Random] per thread.
 */
open class PlatformImplementations {
    open fun createDefaultRandom(): RandomBase = DefaultJavaRandom()
}

@JvmField
val platformImplementations: PlatformImplementations = PlatformImplementations()
