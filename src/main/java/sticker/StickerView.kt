package sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Draws the stickers added to it over whatever lies beneath. One finger on a sticker selects and
 * drags it; two fingers scale the selected sticker around their focus. The selected sticker shows
 * a frame with corner handles, which capture mode hides so a captured picture holds the stickers
 * alone.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val stickers = ArrayList<DrawableSticker>()
    private val waitingForLayout = ArrayList<DrawableSticker>()
    private var selected: DrawableSticker? = null
    private var captureMode = false
    private var lastX = 0f
    private var lastY = 0f
    private var scaling = false

    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var handleRadius = 0f
    private var scaleDetector: ScaleGestureDetector? = null

    /** Makes the view ready for stickers: no stickers, none selected, handles shown. */
    fun initialize() {
        stickers.clear()
        waitingForLayout.clear()
        selected = null
        captureMode = false
        val density = resources.displayMetrics.density
        handleRadius = 6 * density
        handlePaint.color = Color.WHITE
        handlePaint.strokeWidth = 2 * density
        handlePaint.setShadowLayer(2 * density, 0f, 0f, Color.DKGRAY)
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                scaling = true
                return selected != null
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val sticker = selected ?: return false
                sticker.matrix.postScale(
                    detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY
                )
                invalidate()
                return true
            }
        })
        invalidate()
    }

    /**
     * Puts the sticker in the middle of the view, at most half the view's shorter side, on top of
     * the earlier ones, and selects it.
     */
    fun addSticker(sticker: DrawableSticker) {
        stickers.add(sticker)
        selected = sticker
        if (width > 0 && height > 0) place(sticker) else waitingForLayout.add(sticker)
        invalidate()
    }

    /** In capture mode the handles are not drawn. */
    fun setCaptureMode(captureMode: Boolean) {
        this.captureMode = captureMode
        invalidate()
    }

    private fun place(sticker: DrawableSticker) {
        val largest = minOf(width, height) / 2f
        val scale = minOf(1f, largest / sticker.width, largest / sticker.height)
        sticker.matrix.reset()
        sticker.matrix.postScale(scale, scale)
        sticker.matrix.postTranslate(
            (width - sticker.width * scale) / 2f,
            (height - sticker.height * scale) / 2f
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            waitingForLayout.forEach { place(it) }
            waitingForLayout.clear()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { it.draw(canvas) }
        val sticker = selected
        if (!captureMode && sticker != null) {
            val frame = sticker.mappedBounds()
            handlePaint.style = Paint.Style.STROKE
            canvas.drawRect(frame, handlePaint)
            handlePaint.style = Paint.Style.FILL
            canvas.drawCircle(frame.left, frame.top, handleRadius, handlePaint)
            canvas.drawCircle(frame.right, frame.top, handleRadius, handlePaint)
            canvas.drawCircle(frame.left, frame.bottom, handleRadius, handlePaint)
            canvas.drawCircle(frame.right, frame.bottom, handleRadius, handlePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector?.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scaling = false
                selected = stickers.lastOrNull { it.contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return selected != null
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = selected
                if (sticker != null && !scaling && event.pointerCount == 1) {
                    sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger left on the screen goes on from where it is, not from where the
                // lifted one was.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
                scaling = false
            }
        }
        return true
    }
}
