// Stands in for the device's media store (MediaStore's content provider), which the Robolectric
// host lacks: registered for MediaStore's authority, an insert names a file by its RELATIVE_PATH
// and DISPLAY_NAME under the external storage folder, and an output stream opened on the returned
// uri writes that file.
package com.synonor.happybirthday.bb

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

class HostMediaStore : ContentProvider() {
    private val files = mutableMapOf<Long, File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val folder = File(Environment.getExternalStorageDirectory(), values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: "")
        folder.mkdirs()
        val id = files.size + 1L
        val file = File(folder, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: id.toString())
        files[id] = file
        val inserted = ContentUris.withAppendedId(uri, id)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(inserted) { FileOutputStream(file) }
        return inserted
    }

    /** The file an inserted uri names. */
    fun fileOf(uri: Uri): File? = files[ContentUris.parseId(uri)]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** Registers the stand-in for MediaStore's authority and returns it. */
        fun install(): HostMediaStore = Robolectric.setupContentProvider(HostMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
