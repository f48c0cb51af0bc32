package app.editor

/**
 * Receives one callback for each editor action the user taps.
 */
interface EditorActionListener {
    fun onSelectThemeClicked()
    fun onSelectImageClicked()
    fun onAddTextClicked()
    fun onAddStickerClicked()
    fun onDoneClicked()
}
