/*
 * Uses a content provider only as a startup hook. Android creates providers while the app process
 * starts, before Application.onCreate, so onCreate here runs AppInitializer early. Every data
 * operation throws UnsupportedOperationException, so the provider serves no content.
 */
package org.greenrobot.imagepicker.util

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import startup.AppInitializer

internal class ImagePickerContentProvider : ContentProvider() {

    /**
     * Returning true reports a successful load. The cast throws if the provider's context is not
     * an Application.
     */
    override fun onCreate(): Boolean {
        AppInitializer.initialize(context as Application)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        throw UnsupportedOperationException()
    }
}
