/*
 * Shows font file names as rows whose sample text is drawn in that font, and reports the tapped
 * name through onFontClicked. The name is kept in the row's tag, so the click listener reads
 * whatever name the recycled row is currently showing.
 */
package com.synonor.happybirthday.bb.editor.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.databinding.ItemFontListBinding

class FontsAdapter(
        val activity: MainActivity,
        val itemList: List<String>,
        val onFontClicked: (String) -> Unit):
    RecyclerView.Adapter<FontsAdapter.FontsItemHolder>() {

    inner class FontsItemHolder(val binding: ItemFontListBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FontsItemHolder, position: Int) {
        /**
         * A new Typeface is built from the activity's assets on every bind, so an entry such as
         * "a.ttf" loads fonts/a.ttf.
         */
        holder.binding.abcTV.typeface =
            Typeface.createFromAsset(activity.assets, "fonts/${itemList[position]}");
        holder.binding.mainCL.tag = itemList[position]

        holder.binding.mainCL.setOnClickListener { view ->
            onFontClicked(view.tag as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontsItemHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemFontListBinding.inflate(from, parent, false)

        return FontsItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
