/*
 * Binds each image Uri of the shown album to a grid cell with a zoom button and a pick badge. The
 * adapter reads the picker's selectedUris list but never changes it, so a badge follows that list
 * only once its cell is rebound; the picker rebinds every cell after each change.
 */
package org.greenrobot.imagepicker.adapter

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.greenrobot.imagepicker.R
import org.greenrobot.imagepicker.base.BaseRecyclerViewAdapter
import org.greenrobot.imagepicker.base.BaseViewHolder
import org.greenrobot.imagepicker.databinding.MnIpItemGalleryMediaBinding

/**
 * The image grid of the shown album; picked images show their number in selectedUris.
 */
class MediaAdapter(private val selectedUris: List<Uri>) :
    BaseRecyclerViewAdapter<Uri, MediaAdapter.MediaViewHolder>() {

    /**
     * The picker sets this to open the zoom screen for a cell's Uri.
     */
    var onZoomClickListener: ((Uri) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: BaseRecyclerViewAdapter.ViewType): MediaViewHolder {
        return MediaViewHolder(parent)
    }

    inner class MediaViewHolder(parent: ViewGroup) : BaseViewHolder<MnIpItemGalleryMediaBinding, Uri>(
        parent, R.layout.mn_ip_item_gallery_media
    ) {
        init {
            binding.ivZoom.setOnClickListener {
                // A tap while the row has no position, as during a layout change, is ignored.
                val item = getItem(adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)
                onZoomClickListener?.invoke(item)
            }
        }

        override fun recycled() {
            // Clearing is skipped once the activity is destroyed, since Glide refuses requests
            // tied to a destroyed activity.
            if (itemView.context.let { if (it is Activity) it.isDestroyed else false }) {
                return
            }
            Glide.with(itemView).clear(binding.ivImage)
        }

        override fun bind(data: Uri) {
            // The badge shows the pick order counting from 1: with picks [a, b], b's cell shows 2.
            // An unpicked Uri gives index -1, so isSelected is false.
            val index = selectedUris.indexOf(data)
            binding.media = data
            binding.isSelected = index >= 0
            binding.selectedNumber = index + 1
        }
    }
}
