package utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Tells [listener] whenever the soft keyboard opens or closes over [activity]'s content. */
object KeyboardVisibility {
    fun setEventListener(activity: Activity?, listener: (Boolean) -> Unit) {
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        var wasOpen = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            // A keyboard takes more than a quarter of the screen; smaller changes are bars.
            val isOpen = root.rootView.height - visible.height() > root.rootView.height / 4
            if (isOpen != wasOpen) {
                wasOpen = isOpen
                listener(isOpen)
            }
        })
    }
}
