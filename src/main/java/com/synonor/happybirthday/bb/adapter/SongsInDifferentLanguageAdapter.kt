/*
 * Displays songs in a RecyclerView through data binding, like SongListAdapter, but with a language
 * row layout. Its click callback also carries a View. addItems appends to the list passed in at
 * construction and refreshes all rows. The listener is a var, so it can be swapped or cleared
 * later.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.databinding.ItemBirthdaySongInDiffLanguageBinding

class SongsInDifferentLanguageAdapter(
    val itemList: MutableList<SongModel>, var itemListener: SongLanguageClickListener?
) :
    RecyclerView.Adapter<SongsInDifferentLanguageAdapter.SongsItemHolder>() {

    inner class SongsItemHolder(val binding: ItemBirthdaySongInDiffLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SongLanguageClickListener {
        /**
         * Unlike SongClickListener, this callback also receives a View along with the song.
         */
        fun onSongClick(song: SongModel, view: View)
    }

    /**
     * Duplicates are kept. The whole list is rebound because no changed range is reported.
     */
    fun addItems(newItems: List<SongModel>) {
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: SongsItemHolder, position: Int) {
        holder.binding.song = itemList.get(position)
        // This reads itemListener at bind time, so a newly assigned listener reaches only rows
        // bound after the change.
        holder.binding.itemListener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongsItemHolder {
        val binding = ItemBirthdaySongInDiffLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SongsItemHolder(binding)
    }
}
