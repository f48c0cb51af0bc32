/*
 * Shows BirthdayMessage items in data-bound rows. Each bind hands the row both the message and the
 * shared OnCopyMessageListener. The adapter sets no click handler itself; whatever calls onCopy
 * goes through the binding's itemListener variable.
 */
package com.synonor.happybirthday.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.databinding.ItemHappyBdayTextBinding
import com.synonor.happybirthday.bb.model.BirthdayMessage

class MessagesAdapter(val itemList: List<BirthdayMessage>, val onCopyMessageListener: OnCopyMessageListener) :
    RecyclerView.Adapter<MessagesAdapter.MessagesItemHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: MessagesItemHolder, position: Int) {
        holder.binding.message = itemList[position]
        // The same listener instance is given to every row, so the callback must rely on the
        // message argument to tell rows apart.
        holder.binding.itemListener = onCopyMessageListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessagesItemHolder {
        return MessagesItemHolder(ItemHappyBdayTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    inner class MessagesItemHolder(val binding: ItemHappyBdayTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The caller implements this to receive the BirthdayMessage of the row that triggered a copy.
     */
    interface OnCopyMessageListener {
        fun onCopy(message: BirthdayMessage)
    }

}
