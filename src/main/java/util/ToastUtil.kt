package util

import android.content.Context
import android.widget.Toast
import com.synonor.happybirthday.bb.R

object ToastUtil {
    /**
     * Shows [message] briefly. A load that failed before the server answered carries no message
     * (ErrorResponse with null fields): the user is told that something went wrong.
     */
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}
