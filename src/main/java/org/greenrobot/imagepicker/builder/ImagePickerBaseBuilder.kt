package org.greenrobot.imagepicker.builder

import android.content.Context

import org.greenrobot.imagepicker.builder.type.SelectType

/**
 * The picker's options, set by chained calls on a builder made from the caller's context.
 */
@Suppress("UNCHECKED_CAST")
open class ImagePickerBaseBuilder<B : ImagePickerBaseBuilder<B>>(private val context: Context) {

    internal var selectType: SelectType = SelectType.SINGLE

    internal var isDropDownAlbum = false

    internal var maxCount = Int.MAX_VALUE

    internal var maxCountMessage = ""

    fun getContext(): Context = context

    /**
     * Shows the albums as a drop-down list above the image grid.
     */
    fun dropDownAlbum(): B {
        isDropDownAlbum = true
        return this as B
    }

    /**
     * Allows at most maxCount picked images; a further pick is refused with maxCountMessage (the
     * picker's own wording when it is empty).
     */
    fun maxCount(maxCount: Int, maxCountMessage: String): B {
        this.maxCount = maxCount
        this.maxCountMessage = maxCountMessage
        return this as B
    }
}
