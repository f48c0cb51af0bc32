package org.greenrobot.qwerty.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Sends the app's store link, a content URI or a file to another app through the share chooser.
 */
object ShareHelper {

    @JvmStatic
    fun share(context: Context) {
        val link = "https://play.google.com/store/apps/details?id=" + context.packageName
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, link))
        }
        start(context, intent)
    }

    /** Shares a content URI, typed by what the content resolver says it holds. */
    @JvmStatic
    fun shareUri(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = context.contentResolver.getType(uri) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        start(context, intent)
    }

    /** Shares a file through the app's file provider. */
    @JvmStatic
    fun shareFile(context: Context, file: File?) {
        shareUri(context, FileProvider.getUriForFile(context, context.packageName + ".provider", file!!))
    }

    private fun start(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title))
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
