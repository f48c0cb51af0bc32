/*
 * Immutable model of a birthday message with its translation and flag text.
 */
package com.synonor.happybirthday.bb.model

import androidx.annotation.Keep

@Keep
class BirthdayMessage (
    val name:String,
    val translate: String,
    val flag:String
)
