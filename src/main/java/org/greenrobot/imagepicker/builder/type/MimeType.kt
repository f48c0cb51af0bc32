/*
 * Image formats, each paired with its MIME type string, made Parcelable so they can travel in
 * Bundles.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MimeType(val mimeType: String) : Parcelable {
    GIF("image/gif"),
    PNG("image/png"),
    JPEG("image/jpeg"),
    BMP("image/bmp"),
    WEBP("image/webp")
}
