/*
 * Supplies the header name and value for every request, decrypting each from a fixed key on every
 * read with no caching.
 */
package app.birthday.data

import strings.StringDecryptor

object ConfigStrings {
    val headerName: String
        get() = StringDecryptor.decrypt(-1567684869L)

    val headerValue: String
        get() = StringDecryptor.decrypt(-44517357829L)
}
