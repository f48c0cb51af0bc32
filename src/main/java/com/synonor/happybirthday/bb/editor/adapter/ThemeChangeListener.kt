/*
 * Callback through which a theme row reports the chosen GenericImageItem.
 */
package com.synonor.happybirthday.bb.editor.adapter

import com.synonor.happybirthday.bb.model.GenericImageItem

interface ThemeChangeListener {
    fun onThemeChanged(item: GenericImageItem)
}
