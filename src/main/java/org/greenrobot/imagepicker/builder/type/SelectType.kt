/*
 * Parcelable single- or multi-selection mode, so it can be passed through Bundles and Intents.
 */
package org.greenrobot.imagepicker.builder.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SelectType : Parcelable {
    SINGLE,
    MULTI
}
