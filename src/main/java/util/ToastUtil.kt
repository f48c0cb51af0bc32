package util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** Shows [message] briefly; a null message shows nothing. */
    fun showToast(context: Context, message: String?) {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
