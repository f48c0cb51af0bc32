package org.greenrobot.imagepicker.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates the row layout into parent (not attached) and holds its data binding.
 */
abstract class BaseViewHolder<B : ViewDataBinding, D>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    val binding: B = DataBindingUtil.bind(itemView)!!

    abstract fun bind(data: D)

    /**
     * Called when the row's view goes back to the pool.
     */
    abstract fun recycled()
}
