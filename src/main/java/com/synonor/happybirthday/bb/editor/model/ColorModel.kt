package com.synonor.happybirthday.bb.editor.model

import androidx.annotation.ColorRes

/**
 * One swatch of the text editor's colour lists: the colour resource and whether it is the chosen
 * one.
 */
class ColorModel(@ColorRes val colorRes: Int, var isSelected: Boolean)
