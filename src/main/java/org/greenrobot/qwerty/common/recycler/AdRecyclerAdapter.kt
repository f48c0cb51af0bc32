/*
 * Interleaves ad slots with data items, placing ads at firstAdPos and every adInterval positions
 * after it unless remote config disables them. Adapter positions are mapped to data indexes before
 * subclass binding, and view type decides whether a holder is inflated as an ad container or built
 * by the subclass. Attach and detach events reach only ad holders.
 */
package org.greenrobot.qwerty.common.recycler

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import org.greenrobot.qwerty.common.AdDecors.AdDecorsBuilder
import org.greenrobot.qwerty.common.BannerAdLoader.AdHolder
import org.greenrobot.qwerty.common.R
import org.greenrobot.qwerty.common.RemoteConfig

/**
 * Adapter base class for RecyclerViews with ads between items.
 *
 * Methods {@link #bindItemViewHolder(RecyclerView.ViewHolder, int)} and
 * {@link #createItemViewHolder(ViewGroup, int)} will not be called for an ad item.
 */
abstract class AdRecyclerAdapter<VH : RecyclerView.ViewHolder>(
        private val activity: Activity,
        private val data: List<*>,
        private val adPool: AdPool,
        enableRCKey: String,
        @IntRange(from = 2)
        private val adInterval: Int,
        @IntRange(from = 0)
        private val firstAdPos: Int = adInterval - 1,
        @LayoutRes
        private val adContainerLayout: Int = R.layout.qw_cmn_item_ad) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction; when true, positions equal data indexes and no ad slots exist.
     */
    private val adsDisabled = !RemoteConfig.isEnabled(activity, enableRCKey)

    private fun getDataPosition(position: Int): Int {
        var result = position
        if (!adsDisabled && result >= firstAdPos) {
            // Subtracts the ad slots at or before position: with firstAdPos 3 and adInterval 4,
            // position 8 gives ceil(5/4) = 2 and data index 6.
            result -= ceil((result - firstAdPos) / adInterval.toDouble()).toInt()
        }
        return result
    }

    protected fun getAdapterPosition(position: Int): Int {
        var result = position
        if (!adsDisabled && result >= firstAdPos) {
            // Each ad slot is followed by adInterval - 1 data items, so data index 6 with
            // firstAdPos 3 and adInterval 4 gives adNr 2 and position 8.
            val adNr = (result - firstAdPos) / (adInterval - 1) + 1
            result += adNr
        }
        return result
    }

    final override fun getItemCount(): Int {
        return if (adsDisabled || data.size < firstAdPos) {
            data.size
        } else {
            // With 7 items, firstAdPos 3 and adInterval 4 this is 7 + 4/3 + 1 = 9; an ad can end
            // the list, as 3 items give 4 rows.
            data.size + (data.size - firstAdPos) / (adInterval - 1) + 1
        }
    }

    final override fun getItemViewType(position: Int): Int {
        // Must match the span rule in AdGridLayoutManager so that ad slots get the full row.
        return if (!adsDisabled && position >= firstAdPos && (position - firstAdPos) % adInterval == 0) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders are not bound here.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            // The cast holds only while createItemViewHolder returns VH for item view types.
            bindItemViewHolder(holder as VH, getDataPosition(position))
        }
    }

    /**
     * Since getItemViewType is final, every non-ad view type passed on is VIEW_TYPE_ITEM.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context).inflate(adContainerLayout, parent, false)
            AdViewHolder(view)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is AdRecyclerAdapter<*>.AdViewHolder) {
            holder.onAttached()
        }
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? AdRecyclerAdapter<*>.AdViewHolder)?.onDetached()
    }

    /**
     * position is the data index from getDataPosition, not the adapter position.
     */
    abstract fun bindItemViewHolder(holder: VH, position: Int)
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    private inner class AdViewHolder(itemView: View,
                                     private var adHolder: AdHolder? = null) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * adContainerLayout must contain a LinearLayout with id adContainer; it is looked up once
         * per holder.
         */
        private val adContainer: LinearLayout = itemView.findViewById(R.id.adContainer)
        private val decors = AdDecorsBuilder(itemView.context).withoutMargin().build()

        fun onAttached() {
            // AdPool offers no way to show an ad
            throw NullPointerException()
        }

        fun onDetached() {
            if(adHolder!= null){
                throw NullPointerException()
            }
            adHolder = null
        }

    }

    companion object {
        /**
         * Only these two view types are ever returned by getItemViewType.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }
}
