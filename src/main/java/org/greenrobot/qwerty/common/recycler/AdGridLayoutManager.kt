/*
 * Grid layout that makes ad slots span the full row, using the same slot rule as
 * AdRecyclerAdapter's view types, while other positions take one span.
 */
package org.greenrobot.qwerty.common.recycler

import android.content.Context
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.qwerty.common.RemoteConfig

class AdGridLayoutManager(context: Context, spanCount: Int,
                          enableRCKey: String,
                          @IntRange(from = 2) adInterval: Int, @IntRange(from = 0) firstAdPos: Int = adInterval - 1
) : GridLayoutManager(context, spanCount) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // Read once when the lookup is built, so later remote config changes are not seen.
            private val adsDisabled = !RemoteConfig.isEnabled(context, enableRCKey)

            override fun getSpanSize(position: Int): Int {
                // With firstAdPos 3 and adInterval 4, positions 3, 7 and 11 span the whole row.
                return if (adsDisabled || position < firstAdPos || (position - firstAdPos) % adInterval != 0) {
                    1
                } else {
                    this@AdGridLayoutManager.spanCount // render as full-width
                }
            }
        }
    }
}
