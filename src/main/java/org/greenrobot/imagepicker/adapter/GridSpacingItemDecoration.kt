/*
 * Sets grid cell offsets so every column gets the same total horizontal spacing. With spanCount 3,
 * spacing 12 and includeEdge, the left/right pairs are 12/4, 8/8 and 4/12, 16 per column. Without
 * the edge they are 0/8, 4/4 and 8/0, 8 per column.
 */
package org.greenrobot.imagepicker.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
            return
        }

        val column = position % spanCount

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing here, while every row gets bottom spacing, so
            // row gaps are never doubled.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Without edges, the gap between rows is the top offset of every row after the first.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
