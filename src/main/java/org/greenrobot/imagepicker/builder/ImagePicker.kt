package org.greenrobot.imagepicker.builder

import android.content.Context
import android.content.Intent
import android.net.Uri

import org.greenrobot.imagepicker.ImagePickerActivity
import org.greenrobot.imagepicker.builder.type.SelectType

class ImagePicker {

    companion object {
        /**
         * The builder whose picker is showing; the picker screen reads its options and hands its
         * result to its listener.
         */
        internal var activeBuilder: Builder? = null

        /**
         * A builder for a picker started from context.
         */
        fun with(context: Context): Builder = Builder(context)
    }

    class Builder(context: Context) : ImagePickerBaseBuilder<Builder>(context) {

        internal var onSelectedListener: ((Uri) -> Unit)? = null

        internal var onMultiSelectedListener: ((List<Uri>) -> Unit)? = null

        /**
         * Opens the picker for one image; a tap on an image hands its Uri to onSelected.
         */
        fun pickOne(onSelected: (Uri) -> Unit) {
            selectType = SelectType.SINGLE
            onSelectedListener = onSelected
            start()
        }

        /**
         * Opens the picker for several images, up to the maximum; Done hands their Uris, in the
         * order picked, to onSelected.
         */
        fun pickMany(onSelected: (List<Uri>) -> Unit) {
            selectType = SelectType.MULTI
            onMultiSelectedListener = onSelected
            start()
        }

        private fun start() {
            activeBuilder = this
            val context = getContext()
            val intent = Intent(context, ImagePickerActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
