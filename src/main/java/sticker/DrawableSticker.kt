package sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A picture placed on a [StickerView]. Its matrix takes the drawable from its own size to where
 * the view shows it: moving and scaling by touch change the matrix, never the drawable.
 */
class DrawableSticker(internal val drawable: Drawable) {

    internal val matrix = Matrix()

    internal val width: Int
        get() = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1

    internal val height: Int
        get() = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

    init {
        drawable.setBounds(0, 0, width, height)
    }

    internal fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restore()
    }

    /** The sticker's corners as the view shows them. */
    internal fun mappedBounds(): RectF {
        val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        matrix.mapRect(bounds)
        return bounds
    }

    /** Whether the view point (x, y) falls on the sticker. */
    internal fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= 0f && point[0] <= width && point[1] >= 0f && point[1] <= height
    }
}
