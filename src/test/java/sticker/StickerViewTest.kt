/*
 * Robolectric tests of StickerView, drawn with native graphics. setUp lays the view out at 400 x
 * 400 px and initializes it. The helpers build solid 100 x 100 stickers, draw the whole view into
 * a fresh bitmap to read a single pixel, and feed synthetic MotionEvents straight into
 * onTouchEvent. The tests cover where stickers are placed, a one-finger drag, a two-finger scale,
 * capture mode and a touch that misses every sticker.
 */
package sticker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {
    private lateinit var view: StickerView
    /**
     * Every event of a test carries this down time, while its event time is the uptime at the
     * moment it is built.
     */
    private val downTime = SystemClock.uptimeMillis()

    @Before
    fun setUp() {
        view = StickerView(RuntimeEnvironment.getApplication())
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 400)
        view.initialize()
    }

    private fun sticker(color: Int): DrawableSticker {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        return DrawableSticker(BitmapDrawable(RuntimeEnvironment.getApplication().resources, bitmap))
    }

    private fun pixel(x: Int, y: Int): Int {
        // The view is redrawn into a new transparent bitmap on every call, so a result of 0 means
        // nothing was drawn at that point.
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun touch(action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids follow the order of the points, so the second point is pointer 1.
        val properties = Array(points.size) { i ->
            MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER }
        }
        val coords = Array(points.size) { i ->
            MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second; pressure = 1f; size = 1f }
        }
        // Built with meta state, button state, device id, edge flags, source and flags all 0 and
        // with precision 1.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, points.size,
            properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.onTouchEvent(event)
        // The event is recycled as soon as onTouchEvent returns.
        event.recycle()
    }

    @Test
    fun addedStickersAreDrawnMovedByOneFingerAndScaledByTwo() {
        view.addSticker(sticker(Color.BLUE))
        view.addSticker(sticker(Color.RED))
        // Both sit in the middle at their own size; the later one is on top.
        assertEquals(Color.RED, pixel(200, 200))
        // A centred 100 x 100 sticker covers 150..250 on each axis, so x = 120 lies outside both
        // stickers.
        assertEquals(0, pixel(120, 200))

        // The finger lands on the red sticker's centre. The two moves add up to +100 px in x,
        // which places red at 250..350.
        touch(MotionEvent.ACTION_DOWN, 200f to 200f)
        touch(MotionEvent.ACTION_MOVE, 260f to 200f)
        touch(MotionEvent.ACTION_MOVE, 300f to 200f)
        touch(MotionEvent.ACTION_UP, 300f to 200f)
        // The red one moved 100 px right and uncovered the blue one.
        assertEquals(Color.RED, pixel(320, 200))
        assertEquals(Color.BLUE, pixel(180, 200))

        // A finger on the red sticker, a second one 180 px to its right, both spreading apart
        // around x = 350 until they are twice as far apart.
        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // The 1 shifted into the index bits marks the pointer at index 1, the second finger, as
        // the one going down or up.
        val pointerUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // x = 260 lies inside the moved red sticker (250..350). The second finger at 440 sets a
        // gap of 180 with its middle at x = 350.
        touch(MotionEvent.ACTION_DOWN, 260f to 200f)
        touch(pointerDown, 260f to 200f, 440f to 200f)
        // Each step moves each finger 10 px outward. After 9 steps they are at 170 and 530, a gap
        // of 360, which is twice the start.
        for (step in 1..9) touch(MotionEvent.ACTION_MOVE, (260f - 10 * step) to 200f, (440f + 10 * step) to 200f)
        touch(pointerUp, 170f to 200f, 530f to 200f)
        touch(MotionEvent.ACTION_UP, 170f to 200f)
        // The red sticker (250..350, 150..250) grew from the fingers' middle over the blue one.
        assertEquals(Color.RED, pixel(235, 200))
        assertEquals(Color.RED, pixel(300, 140))
        assertEquals(0, pixel(370, 200))
    }

    @Test
    fun captureModeHidesTheHandlesButNotTheSticker() {
        view.addSticker(sticker(Color.RED))
        // The selected sticker's corner handle lies just outside its top left corner (150, 150).
        assertNotEquals(0, pixel(147, 147))

        // In capture mode the handle pixel is empty while the sticker's middle is still drawn.
        view.setCaptureMode(true)
        assertEquals(0, pixel(147, 147))
        assertEquals(Color.RED, pixel(200, 200))
    }

    @Test
    fun aTouchBesideTheStickersSelectsNoneAndMovesNothing() {
        view.addSticker(sticker(Color.RED))
        // (20, 20) and the drag end (120, 20) both lie outside red's 150..250. The capture test
        // shows that a newly added sticker is drawn with its handle, so the empty handle pixel
        // below means this touch cleared the selection.
        touch(MotionEvent.ACTION_DOWN, 20f to 20f)
        touch(MotionEvent.ACTION_MOVE, 120f to 20f)
        touch(MotionEvent.ACTION_UP, 120f to 20f)
        assertEquals(Color.RED, pixel(200, 200))
        // Nothing selected: no handle drawn.
        assertEquals(0, pixel(147, 147))
    }
}
