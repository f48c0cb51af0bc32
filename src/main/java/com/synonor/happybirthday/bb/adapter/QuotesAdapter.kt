/*
 * Shows a fixed list of quotes in a RecyclerView through data binding. Each row's binding gets its
 * Quotes item and the shared click interface, so the row layout wires up its own handlers.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ListItemQuoteBinding
import com.synonor.happybirthday.bb.model.Quotes

class QuotesAdapter(
    val itemList: List<Quotes>,
    val quotesClickInterface: QuotesClickInterface,
) :
    RecyclerView.Adapter<QuotesAdapter.QuotesItemHolder>() {

    inner class QuotesItemHolder(val binding: ListItemQuoteBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface QuotesClickInterface {
        fun onQuoteClick(quote: Quotes)
        fun onQuoteAction(quote: Quotes)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Both binding variables are overwritten on every bind, so a recycled holder keeps no quote or
     * interface from its earlier row.
     */
    override fun onBindViewHolder(holder: QuotesItemHolder, position: Int) {
        holder.binding.quote = itemList.get(position)
        holder.binding.itemInterface = quotesClickInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotesItemHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListItemQuoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuotesItemHolder(binding)
    }
}
