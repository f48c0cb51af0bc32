/*
 * Shows ColorModel entries as round color swatches and passes the tapped model to onColorSelected.
 * Each bind builds a new oval GradientDrawable filled with the model's color resource. When
 * isSelected is true it adds a white ring, then uses the drawable as the row background. The
 * adapter never changes isSelected itself, so after a selection the owner has to update the models
 * and notify the adapter before the ring moves.
 */
package com.synonor.happybirthday.bb.editor.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.ItemColorBinding
import com.synonor.happybirthday.bb.editor.model.ColorModel

class TextBgColorAdapter(
        val itemList: List<ColorModel>,
        val onColorSelected: (ColorModel) -> Unit): RecyclerView.Adapter<TextBgColorAdapter.ColorItemHolder>() {

    inner class ColorItemHolder(val binding: ItemColorBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ColorItemHolder, position: Int) {
        val ringColor = ContextCompat.getColor(holder.binding.root.context, R.color.white)
        val color = ContextCompat.getColor(holder.binding.root.context, itemList.get(position).colorRes)
        val swatch = GradientDrawable()
        swatch.setColor(color)
        swatch.shape = GradientDrawable.OVAL
        if (itemList.get(position).isSelected) {
            // A stroke width of 5 is in pixels, so the ring looks thinner on denser screens.
            swatch.setStroke(5, ringColor)
        }

        holder.binding.mainRL.background = swatch
        holder.binding.mainRL.tag = itemList.get(position)

        holder.binding.mainRL.setOnClickListener {
            onColorSelected(it.tag as ColorModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorItemHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemColorBinding.inflate(from, parent, false)

        return ColorItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
