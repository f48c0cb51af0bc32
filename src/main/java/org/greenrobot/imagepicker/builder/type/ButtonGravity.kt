/*
 * Parcelable choice of top or bottom placement, so it can travel in Bundles and Intents.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ButtonGravity : Parcelable {
    TOP,
    BOTTOM
}
