/*
 * Immutable model of a wishes image, holding its type and URL.
 */
package com.synonor.happybirthday.bb.model

import androidx.annotation.Keep

@Keep
class WishesImage(
    val type: String,
    val url: String
)
