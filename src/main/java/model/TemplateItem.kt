package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A monthly tracking template: its type (which template layout the editor opens), its font, its
 * thumbnail, the colour of its border and its title.
 */
class TemplateItem(
    val type: Int,
    val layout: Int,
    val font: String,
    @DrawableRes private val thumb: Int,
    @ColorRes private val borderColor: Int,
    @StringRes private val title: Int
) {
    @ColorRes
    fun colorRes(): Int = borderColor

    @DrawableRes
    fun thumbRes(): Int = thumb

    @StringRes
    fun title(): Int = title
}
