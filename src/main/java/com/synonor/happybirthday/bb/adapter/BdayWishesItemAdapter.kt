/*
 * Shows BdayWishes items as data-bound rows, each with an icon drawable taken from the item's
 * imageRes. On every bind the row's item is stored in the row view's tag. The click handler reads
 * that tag back and passes the item to onItemClicked.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ListItemBdayWishesBinding
import model.BdayWishes

class BdayWishesItemAdapter(
    val itemList: List<BdayWishes>,
    val onItemClicked: (BdayWishes) -> Unit
) : RecyclerView.Adapter<BdayWishesItemAdapter.BdayWishItemHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: BdayWishItemHolder, position: Int) {
        holder.binding.bdayWish = itemList[position]
        holder.binding.itemIcon.setImageDrawable(ContextCompat.getDrawable(holder.binding.root.context, itemList[position].imageRes()))
        // The tag is reset on every bind, so a recycled row reports the item it currently shows
        // rather than the one it first displayed.
        holder.binding.mainLL.tag = itemList[position]
        holder.binding.mainLL.setOnClickListener { view: View ->
            val clicked: BdayWishes = view.tag as BdayWishes
            onItemClicked(clicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BdayWishItemHolder {
        return BdayWishItemHolder(ListItemBdayWishesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class BdayWishItemHolder(val binding: ListItemBdayWishesBinding) : RecyclerView.ViewHolder(binding.root)

}
