/*
 * Lists albums in a RecyclerView and highlights one of them. setSelectedAlbum finds the album's
 * index, stores it and notifies both the old and the new row so that each one rebinds. bind
 * compares the holder's position with selectedPosition and formats the media count using the
 * builder's context.
 */
package org.greenrobot.imagepicker.adapter

import android.view.ViewGroup

import com.bumptech.glide.Glide

import org.greenrobot.imagepicker.model.Album

import org.greenrobot.imagepicker.util.MediaCountFormatter

import org.greenrobot.imagepicker.R
import org.greenrobot.imagepicker.base.BaseRecyclerViewAdapter
import org.greenrobot.imagepicker.base.BaseViewHolder
import org.greenrobot.imagepicker.builder.ImagePickerBaseBuilder
import org.greenrobot.imagepicker.databinding.MnIpItemAlbumBinding

class AlbumAdapter(
    private val builder: ImagePickerBaseBuilder<*>
) : BaseRecyclerViewAdapter<Album, AlbumAdapter.AlbumViewHolder>() {

    /**
     * This starts at 0, so the first row shows as selected before any album is chosen.
     */
    private var selectedPosition = 0

    fun setSelectedAlbum(album: Album) {
        val newPosition = items.indexOf(album)
        // An unknown album (indexOf gives -1) or the album already selected changes nothing and
        // triggers no redraw.
        if (newPosition >= 0 && selectedPosition != newPosition) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition
            notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: BaseRecyclerViewAdapter.ViewType): AlbumViewHolder {
        return AlbumViewHolder(parent)
    }

    inner class AlbumViewHolder(parent: ViewGroup) : BaseViewHolder<MnIpItemAlbumBinding, Album>(
        parent, R.layout.mn_ip_item_album
    ) {
        override fun recycled() {
            // Clearing the Glide request keeps a reused row from showing the previous album's
            // image.
            Glide.with(itemView).clear(binding.ivImage)
        }

        override fun bind(data: Album) {
            binding.album = data
            binding.isSelected = adapterPosition == selectedPosition
            binding.mediaCountText = MediaCountFormatter.format(builder.getContext(), data.mediaCount)
        }
    }
}
