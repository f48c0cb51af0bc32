/*
 * Editor button callbacks; onDoneClicked redeclares the one inherited from ActionListener.
 */
package app.editor

import listener.ActionListener

interface EditorActionListener : ActionListener {
    fun onSelectThemeClicked()
    fun onSelectImageClicked()
    fun onAddTextClicked()
    fun onAddStickerClicked()
    override fun onDoneClicked()
}
