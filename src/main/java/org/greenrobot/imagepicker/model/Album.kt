package org.greenrobot.imagepicker.model

import android.net.Uri

/**
 * One bucket of the media store: its name, the image shown for it (its newest) and its images.
 */
data class Album(val name: String, val thumbnailUri: Uri, val mediaUris: List<Uri>) {
    val mediaCount: Int
        get() = mediaUris.size
}
