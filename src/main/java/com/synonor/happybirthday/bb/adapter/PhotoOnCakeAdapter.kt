/*
 * Shows GenericImageItem entries in data-bound rows, each given the shared PhotoSelectionListener.
 * Unlike the other adapters, its list is mutable and can be replaced through submitList. Selection
 * is reported as an image URL String through onPhotoSelected.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemPhotoOnCakeBinding
import com.synonor.happybirthday.bb.model.GenericImageItem

class PhotoOnCakeAdapter(
    val itemList: MutableList<GenericImageItem>,
    val itemListener: PhotoOnCakeAdapter.PhotoSelectionListener
) :
    RecyclerView.Adapter<PhotoOnCakeAdapter.PhotoOnCakeItemHolder>() {


    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces the contents of itemList in place rather than swapping the reference. The list
     * object the caller passed to the constructor is therefore changed as well.
     */
    fun submitList(list: List<GenericImageItem>) {
        itemList.clear()
        itemList.addAll(list)
        // Refreshes the whole list with no per-item diff, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhotoOnCakeItemHolder, position: Int) {
        holder.binding.item = itemList[position]
        holder.binding.listener = itemListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PhotoOnCakeItemHolder {
        return PhotoOnCakeItemHolder(ItemPhotoOnCakeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    inner class PhotoOnCakeItemHolder(val binding: ItemPhotoOnCakeBinding) : RecyclerView.ViewHolder(binding.root)

    interface PhotoSelectionListener {
        fun onPhotoSelected(imageUrl: String)
    }
}
