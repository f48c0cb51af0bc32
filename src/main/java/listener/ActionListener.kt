package listener

/** The toolbar's done action, handed to the screen that shows it. */
interface ActionListener {
    fun onDoneClicked()
}
