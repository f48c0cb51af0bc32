/*
 * RecyclerView inflates empty rows with onCreateViewHolder and fills them in onBindViewHolder. The
 * sticker id goes into the image view's tag rather than into a captured position, so a recycled
 * row's listener reports the id it currently shows.
 */
package com.synonor.happybirthday.bb.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemStickerBinding
import util.DrawableUtils

/**
 * Each Int in itemList goes unchanged to DrawableUtils.getDrawable with the row's context, and the same Int is
 * returned through onStickerClicked.
 */
class StickersAdapter(
        val itemList: List<Int>,
        val onStickerClicked: (Int) -> Unit): RecyclerView.Adapter<StickersAdapter.StickerItemHolder>() {

    inner class StickerItemHolder(val binding: ItemStickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: StickerItemHolder, position: Int) {
        holder.binding.stickerIV.setImageDrawable(
            DrawableUtils.getDrawable(
                holder.binding.root.context, itemList.get(
                    position
                )
            ))
        /**
         * The listener casts this tag back to Int, so storing any other type here would throw
         * ClassCastException on tap.
         */
        holder.binding.stickerIV.tag = itemList.get(position);

        /**
         * Each bind sets a new listener, which replaces the one left from the row's previous item.
         */
        holder.binding.stickerIV.setOnClickListener { view ->
            onStickerClicked(view.tag as Int)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerItemHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemStickerBinding.inflate(from, parent, false)

        return StickerItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
