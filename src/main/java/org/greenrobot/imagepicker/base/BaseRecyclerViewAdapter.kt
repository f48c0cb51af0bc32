/*
 * A base for the picker's lists: a subclass only supplies holders, while this class owns the item
 * list, the single view type, click wiring, binding and recycling.
 */
package org.greenrobot.imagepicker.base

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the adapter's items and binds each one through its BaseViewHolder. A tap on a row goes to
 * onItemClickListener with the row's item and position.
 */
abstract class BaseRecyclerViewAdapter<D, VH : BaseViewHolder<*, D>> : RecyclerView.Adapter<VH>() {

    enum class ViewType {
        ITEM
    }

    val items = mutableListOf<D>()

    var onItemClickListener: ((D, Int) -> Unit)? = null

    /**
     * Copies the given list, so later changes to the caller's list stay unseen until the next
     * replaceAll.
     */
    fun replaceAll(items: List<D>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): D = items[position]

    abstract fun getViewHolder(parent: ViewGroup, viewType: ViewType): VH

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = ViewType.ITEM.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // getItemViewType always returns ITEM's ordinal, so the lookup always maps back to ITEM.
        val holder = getViewHolder(parent, ViewType.values()[viewType])
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than at creation, because the holder is
            // reused for other rows; NO_POSITION drops the tap.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(position), position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
        // Applies the new values at once, so a reused row does not show its old item for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.recycled()
    }
}
