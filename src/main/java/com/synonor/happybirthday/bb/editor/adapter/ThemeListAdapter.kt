/*
 * Lists GenericImageItem themes. Each row's data binding gets the item and the listener as
 * variables, and Glide loads the item's url into themeImage. No click listener is set in code, so
 * a tap can reach onThemeChangeListener only through the binding.
 */
package com.synonor.happybirthday.bb.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemEditorThemeBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.bumptech.glide.Glide

class ThemeListAdapter(
    val itemList: List<GenericImageItem>,
    var onThemeChangeListener: ThemeChangeListener): RecyclerView.Adapter<ThemeListAdapter.ThemeItemHolder>() {

    inner class ThemeItemHolder(val binding: ItemEditorThemeBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ThemeItemHolder, position: Int) {
        holder.binding.theme = itemList.get(position)
        holder.binding.itemListener = onThemeChangeListener
        /**
         * Glide.with(view) ties the load to that view's lifecycle. Loading into a recycled
         * ImageView replaces any earlier request still pending on it.
         */
        Glide.with(holder.binding.themeImage)
            .load(itemList.get(position).url)
            .into(holder.binding.themeImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeItemHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemEditorThemeBinding.inflate(from, parent, false)

        return ThemeItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
