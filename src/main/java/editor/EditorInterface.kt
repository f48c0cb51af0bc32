package editor

/**
 * The text editor's tabs: each shows its own panel (TextEditorFragment; the layout's clicks reach
 * it through FragmentTextEditorBindingImpl).
 */
interface EditorInterface {
    fun onTextStyleClicked()
    fun onTextColorClicked()
    fun onTextBackgroundClicked()
    fun onParagraphClicked()
    fun onAddTextClicked()
}
