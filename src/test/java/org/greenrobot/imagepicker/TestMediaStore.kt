/*
 * A ContentProvider that keeps images in an in-memory SQLite table. insert adds a row and answers
 * with a media content URI built from the new row id. query runs on the same table whatever URI it
 * is given. Update and delete change nothing and report 0 rows.
 */
package org.greenrobot.imagepicker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore

/**
 * The device's media store for the tests (Robolectric has none): an SQLite table of images that
 * the tests fill as a user's gallery would hold them.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Created in onCreate; every call below assumes onCreate has already run.
     */
    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        // With a null path, create opens an in-memory database, so each provider starts empty.
        database = SQLiteDatabase.create(null)
        // The column names match the values of the MediaStore.Images.Media constants that the
        // tests and the picker use.
        database.execSQL(
            "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, " +
                "bucket_display_name TEXT, date_added INTEGER, mime_type TEXT)"
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The target URI is ignored; SQLiteDatabase.insert returns -1 on failure, and that id
        // would then end the URI.
        val id = database.insert("images", null, values)
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    /**
     * The URI is not used to pick rows; projection, selection, arguments and order are passed on
     * as given, with no grouping.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = database.query("images", projection, selection, selectionArgs, null, null, sortOrder)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
