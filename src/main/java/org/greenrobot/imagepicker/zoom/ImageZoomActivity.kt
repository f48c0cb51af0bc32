/*
 * Shows one image, given by a Uri, full screen as the target of a shared-element transition.
 * createIntent packs the Uri into an extra. onCreate reads it back from saved state or the intent,
 * names the image view after the Uri's string so the transition can match it, then postpones the
 * enter transition and loads the image with Glide. GlideLoadListener resumes the transition once
 * loading ends. onSaveInstanceState writes the Uri under the same key, so a recreated activity
 * finds it again.
 */
package org.greenrobot.imagepicker.zoom

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.greenrobot.imagepicker.R
import org.greenrobot.imagepicker.databinding.MnIpActivityZoomOutBinding

internal class ImageZoomActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_URI = "EXTRA_URI"

        fun createIntent(context: Context, uri: Uri): Intent {
            val intent = Intent(context, ImageZoomActivity::class.java)
            intent.putExtra(EXTRA_URI, uri)
            return intent
        }
    }

    private lateinit var binding: MnIpActivityZoomOutBinding
    private lateinit var uri: Uri

    private fun loadImage(onLoaded: () -> Unit) {
        // dontTransform stops Glide from applying any transformation, so the image is shown as
        // decoded.
        Glide.with(this)
            .load(uri)
            .apply(RequestOptions().dontTransform())
            .listener(GlideLoadListener(onLoaded))
            .into(binding.ivMedia)
    }

    private fun readUri(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so after recreation the Uri comes from
        // onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        uri = bundle?.getParcelable(EXTRA_URI) ?: run {
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readUri(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mn_ip_activity_zoom_out)
        ViewCompat.setTransitionName(binding.ivMedia, uri.toString())
        // The transition waits for the load to end, so it does not animate an empty view.
        supportPostponeEnterTransition()
        loadImage { supportStartPostponedEnterTransition() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(EXTRA_URI, uri)
        super.onSaveInstanceState(outState)
    }

    // Runs the callback once loading ends, whether it succeeded or failed.
    class GlideLoadListener(private val onLoaded: () -> Unit) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            // Returning false lets Glide still apply its normal failure handling to the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoaded()
            // Returning false lets Glide set the drawable on the image view itself.
            return false
        }
    }
}
