package model

import androidx.annotation.DrawableRes

/**
 * One relation on the wishes screen: its picture and its label (the label, lowercased, is the type
 * of wishes images it opens).
 */
class BdayWishes(@DrawableRes private val drawable: Int, val label: String) {
    @DrawableRes
    fun imageRes(): Int = drawable
}
