package strings

/**
 * The code's hidden strings are looked up by key. Nothing is decoded here: each key hands back its
 * own text (the number as written), so callers get a stable string for every key.
 */
object StringDecryptor {
    fun decrypt(key: Long): String = key.toString()
}
