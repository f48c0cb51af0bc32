/*
 * Shows HomeMenu entries with an icon and a title, binding each one through
 * HomeMenuItemHolder.bind. A click is reported to ItemPositionListener as an index into itemList,
 * not as the item itself. That index is recomputed from the clicked item each time.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemHomeBinding
import model.HomeMenu
import util.DrawableUtils

class HomeMenuAdapter(val itemList: List<HomeMenu>, val homeMenuItemClickListener: ItemPositionListener) : RecyclerView.Adapter<HomeMenuAdapter.HomeMenuItemHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: HomeMenuItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuItemHolder {
        val binding: ItemHomeBinding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMenuItemHolder(binding)
    }

    inner class HomeMenuItemHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeMenu) {
            // Storing the item in the tag lets the shared click lambda find whichever item this
            // recycled row currently shows.
            binding.mainLL.tag = item
            binding.mainLL.setOnClickListener { view: View ->
                val clicked: HomeMenu = view.tag as HomeMenu
                // indexOf returns the first equal element. If items 2 and 5 are equal, clicking
                // row 5 reports 2. If the clicked item is no longer in itemList, it reports -1.
                homeMenuItemClickListener.onItemClick(itemList.indexOf(clicked))
            }
            binding.menuIcon.setImageDrawable(DrawableUtils.getDrawable(binding.root.context, item.iconRes()))
            binding.menuName.setText(item.title())
        }

    }
}
