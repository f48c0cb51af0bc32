package org.greenrobot.qwerty.common

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

/**
 * The app's icon as a Bitmap, for a notification's large icon. Null when the icon can't be drawn.
 */
object LargeIconLoader {
    fun load(context: Context): Bitmap? {
        return try {
            context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap()
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
