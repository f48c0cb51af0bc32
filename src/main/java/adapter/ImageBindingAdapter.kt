package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image loader the bindings call for an image address: Glide loads it into the view.
 */
object ImageBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
