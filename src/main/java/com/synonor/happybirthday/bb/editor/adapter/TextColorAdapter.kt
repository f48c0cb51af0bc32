/*
 * Renders ColorModel items as circular swatches inflated from ItemBgColorBinding, and hands the
 * tapped model to onColorSelected. colorRes is resolved through the row's context on every bind,
 * so a theme or configuration change shows up the next time a row is bound. The ring only mirrors
 * each item's isSelected flag at bind time. Nothing here clears the flag on the other items.
 */
package com.synonor.happybirthday.bb.editor.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.ItemBgColorBinding
import com.synonor.happybirthday.bb.editor.model.ColorModel

class TextColorAdapter(
        val itemList: List<ColorModel>,
        val onColorSelected: (ColorModel) -> Unit): RecyclerView.Adapter<TextColorAdapter.ColorItemHolder>() {

    inner class ColorItemHolder(val binding: ItemBgColorBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ColorItemHolder, position: Int) {
        val ringColor = ContextCompat.getColor(holder.binding.root.context, R.color.white)
        val color = ContextCompat.getColor(holder.binding.root.context, itemList.get(position).colorRes)
        val swatch = GradientDrawable()
        swatch.setColor(color)
        swatch.shape = GradientDrawable.OVAL
        if (itemList.get(position).isSelected) {
            swatch.setStroke(5, ringColor)
        }

        holder.binding.mainRL.background = swatch
        /**
         * The tag holds the ColorModel reference from itemList, so the callback receives that same
         * object rather than a copy.
         */
        holder.binding.mainRL.tag = itemList.get(position)

        holder.binding.mainRL.setOnClickListener {
            onColorSelected(it.tag as ColorModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorItemHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemBgColorBinding.inflate(from, parent, false)

        return ColorItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
