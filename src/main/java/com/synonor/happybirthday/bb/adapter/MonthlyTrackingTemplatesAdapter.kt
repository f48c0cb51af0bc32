/*
 * Shows TemplateItem entries as rows with a background colour, a thumbnail and a title, all set in
 * TemplateItemViewHolder.bind. The row's item is kept in the tag of its root layout. A click reads
 * that tag back and passes the item to onItemClicked, so a recycled row always reports its current
 * template.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemMonthlyTrackingListBinding
import model.TemplateItem

class MonthlyTrackingTemplatesAdapter(
    val itemList: List<TemplateItem>,
    val onItemClicked: (TemplateItem) -> Unit
) : RecyclerView.Adapter<MonthlyTrackingTemplatesAdapter.TemplateItemViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: TemplateItemViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateItemViewHolder {
        return TemplateItemViewHolder(ItemMonthlyTrackingListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class TemplateItemViewHolder(val binding: ItemMonthlyTrackingListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(monthlyTrackTemplate: TemplateItem) {
            binding.mainCL.tag = monthlyTrackTemplate

            // The listener is replaced on each bind. It reads the template from the tag instead of
            // capturing it, so it follows the item currently bound to the view.
            binding.mainCL.setOnClickListener { view: View ->
                val template: TemplateItem = view.tag as TemplateItem
                onItemClicked(template)
            }

            // Colour, thumbnail and title are all reset on each bind, so a recycled row never
            // keeps the previous item's appearance. colorRes must name a colour resource, and
            // thumbRes must name a drawable resource.
            binding.mainCL.setBackgroundColor(ContextCompat.getColor(binding.root.context, monthlyTrackTemplate.colorRes()))
            binding.thumbImage.setImageDrawable(ContextCompat.getDrawable(binding.root.context, monthlyTrackTemplate.thumbRes()))
            binding.templateName.setText(monthlyTrackTemplate.title())
        }

    }
}
