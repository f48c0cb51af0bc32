package model

import androidx.annotation.DrawableRes

/** A row of the home menu: its title, its icon and the tag its click logs. */
class HomeMenu(private val title: String, @DrawableRes private val icon: Int, val tag: String) {
    fun title(): String = title

    @DrawableRes
    fun iconRes(): Int = icon
}
