/*
 * Immutable model holding a single image URL for generic image lists.
 */
package com.synonor.happybirthday.bb.model

import androidx.annotation.Keep

@Keep
class GenericImageItem(val url: String)
