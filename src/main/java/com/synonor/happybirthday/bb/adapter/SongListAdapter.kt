/*
 * Displays a growable list of songs in a RecyclerView, binding each SongModel and the optional
 * click listener into the row layout. Callers append batches through addItems, which changes the
 * list the adapter was built with and then redraws every row.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.databinding.ItemBirthdaySongBinding

class SongListAdapter(val itemList: MutableList<SongModel>, var itemListener: SongClickListener?) :
    RecyclerView.Adapter<SongListAdapter.SongItemHolder>() {

    inner class SongItemHolder(val binding: ItemBirthdaySongBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SongClickListener {
        fun onSongClick(song: SongModel)
    }

    /**
     * Adds the items after the existing ones and does not filter duplicates. notifyDataSetChanged
     * reports no range, so every visible row is rebound.
     */
    fun addItems(newItems: List<SongModel>) {
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: SongItemHolder, position: Int) {
        holder.binding.song = itemList.get(position)
        // A null listener is handed to the layout unchanged.
        holder.binding.itemListener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemHolder {
        val binding = ItemBirthdaySongBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SongItemHolder(binding)
    }
}
