/*
 * Immutable model pairing a language value with its quote text.
 */
package com.synonor.happybirthday.bb.model

import androidx.annotation.Keep

@Keep
class Quotes(
    val lang: String,
    val text: String
)
