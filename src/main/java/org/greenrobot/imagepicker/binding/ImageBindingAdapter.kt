package org.greenrobot.imagepicker.binding

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /**
     * Loads the image at uri into imageView, cropped to fill it; a null uri clears the view.
     */
    @JvmStatic
    @BindingAdapter("imageUri")
    fun loadImage(imageView: ImageView, uri: Uri?) {
        if (uri == null) {
            Glide.with(imageView).clear(imageView)
            return
        }
        Glide.with(imageView).load(uri).centerCrop().into(imageView)
    }
}
