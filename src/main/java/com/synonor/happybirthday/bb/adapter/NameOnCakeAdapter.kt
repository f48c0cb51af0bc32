/*
 * Shows GenericImageItem entries in data-bound rows. Each bind passes the row both its item and
 * the shared NameSelectionListener. The adapter sets no click handler itself; the binding is
 * handed the listener and receives a String through onNameSelected.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemNameOnCakeBinding
import com.synonor.happybirthday.bb.model.GenericImageItem

class NameOnCakeAdapter(val itemList: List<GenericImageItem>, val itemListener: NameSelectionListener) :
    RecyclerView.Adapter<NameOnCakeAdapter.NameOnCakeItemHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: NameOnCakeItemHolder, position: Int) {
        holder.binding.item = itemList[position]
        // Every row gets the same listener instance, so the callback can only tell rows apart by
        // the imageUrl it receives.
        holder.binding.listener = itemListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NameOnCakeItemHolder {
        return NameOnCakeItemHolder(ItemNameOnCakeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    inner class NameOnCakeItemHolder(val binding: ItemNameOnCakeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Selection reports the image's URL, not the GenericImageItem.
     */
    interface NameSelectionListener {
        fun onNameSelected(imageUrl: String)
    }
}
