/*
 * Shows the selected media URIs as a list with a clear button on each item. Tapping clear passes
 * that item's URI to onClearClickListener. The adapter itself removes nothing, so the listener
 * must update the items. Binding only puts the URI into the data-binding layout. Recycling clears
 * the Glide request unless the host Activity is already destroyed.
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
import org.greenrobot.imagepicker.databinding.MnIpItemSelectedMediaBinding

class SelectedMediaAdapter : BaseRecyclerViewAdapter<Uri, SelectedMediaAdapter.MediaViewHolder>() {

    /**
     * When this is null, clear taps do nothing.
     */
    var onClearClickListener: ((Uri) -> Unit)? = null

    private var layoutManager: RecyclerView.LayoutManager? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutManager = recyclerView.layoutManager
    }

    override fun getViewHolder(parent: ViewGroup, viewType: BaseRecyclerViewAdapter.ViewType): MediaViewHolder {
        return MediaViewHolder(parent)
    }

    inner class MediaViewHolder(parent: ViewGroup) : BaseViewHolder<MnIpItemSelectedMediaBinding, Uri>(
        parent, R.layout.mn_ip_item_selected_media
    ) {
        init {
            binding.ivClear.setOnClickListener {
                // During removal or before layout the position can be NO_POSITION, and then the
                // tap is ignored rather than reading a missing item.
                val item = getItem(adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)
                onClearClickListener?.invoke(item)
            }
        }

        override fun recycled() {
            // Glide rejects requests tied to a destroyed Activity, so clearing is skipped in that
            // case.
            if (itemView.context.let { if (it is Activity) it.isDestroyed else false }) {
                return
            }

            Glide.with(itemView).clear(binding.ivImage)
        }

        override fun bind(data: Uri) {
            binding.uri = data
        }
    }
}
