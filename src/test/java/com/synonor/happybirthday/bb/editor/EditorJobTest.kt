/*
 * Exercises the card editor through MainActivity's nav graph with the real fragments. The tests
 * open it on a generated card, switch the theme, add, drag and pinch stickers, style text and
 * return it as a sticker, and finish to the result screen. Two solid-colour PNGs in the cache
 * folder act as the card and the theme, so the checks can compare drawn pixels. The helpers wait
 * by pumping the main looper, find buttons by their text, tap list rows once they are bound, and
 * dispatch built multi-finger touch events. Every test calls openEditor first, because it calls
 * AppProviders.install and sets activity.
 */
package com.synonor.happybirthday.bb.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.editor.sticker.StickerSelectFragment
import com.synonor.happybirthday.bb.editor.texteditor.TextEditorFragment
import com.synonor.happybirthday.bb.fragment.ImageResultFragment
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The editor's jobs as a user runs them: MainActivity, the nav graph, the real screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorJobTest {
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so each file is written the first time a test reads it, once the application and its
     * cache folder exist.
     */
    private val card by lazy { png("card.png", Color.YELLOW) }
    private val theme by lazy { png("theme.png", Color.GREEN) }

    /**
     * Writes a 300 by 300 bitmap filled with one colour as a PNG and returns its absolute path;
     * the quality of 100 is ignored for lossless PNG.
     */
    private fun png(name: String, color: Int): String {
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(app.cacheDir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Runs the main thread (and its clock) until the condition holds. */
    private fun await(what: String, condition: () -> Boolean) {
        // The 15 s limit is wall-clock time. Each round advances the looper's fake clock by 50 ms
        // and sleeps 10 ms of real time, so work on other threads can finish.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen, or null before the
     * host exists.
     */
    private fun current(): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Draws the whole view into a new bitmap of its size, so the view must already be laid out
     * with a nonzero width and height.
     */
    private fun pixel(view: View, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun centre(view: View) = pixel(view, view.width / 2, view.height / 2)

    /** Clicks the button that shows the given text (the text itself or the layout around it). */
    private fun click(root: View, text: Int) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test when no view or more than one view matches; FIND_VIEWS_WITH_TEXT
        // matches as a substring and ignores case.
        val view = found.single()
        // A label without its own listener hands the click to its parent, as with a text inside a
        // clickable layout.
        if (view.hasOnClickListeners()) view.performClick() else (view.parent as View).performClick()
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (row.hasOnClickListeners()) row else (row as android.view.ViewGroup).getChildAt(0)).performClick()
    }

    private fun touch(view: View, downTime: Long, action: Int, vararg points: Pair<Float, Float>) {
        // Each point becomes a finger pointer whose id is its index, so a finger keeps the same id
        // across the events of one gesture.
        val properties = Array(points.size) { i ->
            MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER }
        }
        val coords = Array(points.size) { i ->
            MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second; pressure = 1f; size = 1f }
        }
        // downTime stays at the gesture's first touch while the event time is now. The remaining
        // arguments are meta state, button state, a precision of 1 on both axes, device, edge
        // flags, source and flags.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, points.size,
            properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun openEditor(): EditorFragment {
        AppProviders.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The editor reads the card path under imageUrl and the theme list under themeList; theme
        // index 0 is the card and index 1 is the green theme.
        val bundle = Bundle().apply {
            putString("imageUrl", card)
            putParcelable("themeList", ThemeList().apply {
                add(GenericImageItem(card))
                add(GenericImageItem(theme))
            })
        }
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.editorFragment, bundle)
        await("the editor") { current() is EditorFragment }
        val editor = current() as EditorFragment
        // The card's drawable may arrive after the fragment shows, so the tests wait for it before
        // sampling pixels.
        await("the card") { editor.binding!!.bgImage.drawable != null }
        return editor
    }

    /**
     * Skips the sticker explanation dialog, so it works only after a test has dismissed that
     * dialog once. It opens the sheet, taps the given row and waits for the sheet to be removed.
     */
    private fun addSticker(editor: EditorFragment, position: Int) {
        click(editor.binding!!.root, R.string.editor_stickers)
        await("the sticker sheet") {
            editor.childFragmentManager.findFragmentByTag(StickerSelectFragment::class.java.name)?.isResumed == true
        }
        val sheet = editor.childFragmentManager
            .findFragmentByTag(StickerSelectFragment::class.java.name) as StickerSelectFragment
        clickItem(sheet.binding.stickersRV, position)
        await("the sheet to close") { editor.childFragmentManager.findFragmentByTag(StickerSelectFragment::class.java.name) == null }
    }

    @Test
    fun theEditorShowsTheCardAndAThemeChangesTheBackground() {
        val editor = openEditor()
        val binding = editor.binding!!
        assertEquals(Color.YELLOW, centre(binding.bgImage))

        click(binding.root, R.string.editor_themes)
        await("the theme strip") { binding.themesRV.visibility == View.VISIBLE }
        clickItem(binding.themesRV, 1)
        // Theme row 1 is the green file, so the background centre turns from yellow to green and
        // the editor's imageUrl follows it.
        await("the new background") { centre(binding.bgImage) == Color.GREEN }
        assertEquals(theme, editor.imageUrl)
    }

    @Test
    fun twoStickersAreAddedMovedAndScaled() {
        val editor = openEditor()
        val stickerView = editor.binding!!.stickerView

        // The first time, the sticker explanation shows; its OK goes on to the sheet.
        click(editor.binding!!.root, R.string.editor_stickers)
        await("the explanation") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.okButton) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.okButton).performClick()
        await("the sticker sheet") {
            editor.childFragmentManager.findFragmentByTag(StickerSelectFragment::class.java.name)?.isResumed == true
        }
        val sheet = editor.childFragmentManager
            .findFragmentByTag(StickerSelectFragment::class.java.name) as StickerSelectFragment
        clickItem(sheet.binding.stickersRV, 0)
        await("the sheet to close") { editor.childFragmentManager.findFragmentByTag(StickerSelectFragment::class.java.name) == null }
        addSticker(editor, 3)

        // The colours the test expects from sticker rows 0 and 3; the one added last is drawn on
        // top.
        val first = Color.parseColor("#E53935")
        val second = Color.parseColor("#5E35B1")
        val cx = stickerView.width / 2f
        val cy = stickerView.height / 2f
        assertEquals(second, centre(stickerView))

        // One finger drags the top sticker 60 px right, uncovering the first one.
        var downTime = SystemClock.uptimeMillis()
        touch(stickerView, downTime, MotionEvent.ACTION_DOWN, cx to cy)
        touch(stickerView, downTime, MotionEvent.ACTION_MOVE, cx + 30 to cy)
        touch(stickerView, downTime, MotionEvent.ACTION_MOVE, cx + 60 to cy)
        touch(stickerView, downTime, MotionEvent.ACTION_UP, cx + 60 to cy)
        // The drag moves the top sticker's centre to cx + 60, so the centre pixel now shows the
        // first sticker and the second one lies 60 px to the right.
        assertEquals(first, centre(stickerView))
        assertEquals(second, pixel(stickerView, (cx + 60).toInt(), cy.toInt()))

        // Two fingers spread around x = cx + 150: the second sticker grows back over the first.
        downTime = SystemClock.uptimeMillis()
        // The second finger goes down with index 1 in the action's pointer bits: 5 or (1 shl 8)
        // gives 0x105.
        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val pointerUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        touch(stickerView, downTime, MotionEvent.ACTION_DOWN, cx + 60 to cy)
        touch(stickerView, downTime, pointerDown, cx + 60 to cy, cx + 240 to cy)
        // The fingers start at cx + 60 and cx + 240, 180 px apart around cx + 150. Nine steps of
        // 10 px each way end at cx - 30 and cx + 330, 360 px apart, which doubles the spread.
        for (step in 1..9) {
            touch(stickerView, downTime, MotionEvent.ACTION_MOVE, cx + 60 - 10 * step to cy, cx + 240 + 10 * step to cy)
        }
        touch(stickerView, downTime, pointerUp, cx - 30 to cy, cx + 330 to cy)
        touch(stickerView, downTime, MotionEvent.ACTION_UP, cx - 30 to cy)
        // At cx - 12, 72 px left of the dragged sticker's centre, the test expects the second
        // sticker again once it has grown.
        assertEquals(second, pixel(stickerView, (cx - 12).toInt(), cy.toInt()))
    }

    @Test
    // On a screen denser than one pixel a point, the size slider still sets pixels.
    @Config(qualifiers = "xhdpi")
    fun theTextEditorStylesThePreviewAndDoneReturnsTheTextAsASticker() {
        val editor = openEditor()
        click(editor.binding!!.root, R.string.editor_add_text)
        await("the text editor") { current() is TextEditorFragment }
        val textEditor = current() as TextEditorFragment
        val binding = textEditor.binding!!
        assertEquals(true, activity.viewModel.isDoneVisible.value)

        binding.textInput.setText("Happy Birthday Ann")
        assertEquals("Happy Birthday Ann", binding.resultTV.text.toString())
        // The preview's default text colour reads on its background.
        val preview = (binding.root.findViewById<View>(R.id.previewFL).background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast(binding.resultTV.currentTextColor, preview) >= 4.5)

        val typeface = binding.resultTV.typeface
        click(binding.root, R.string.editor_tab_font)
        await("the fonts") { binding.fontsRV.visibility == View.VISIBLE }
        clickItem(binding.fontsRV, 1)
        assertNotSame(typeface, binding.resultTV.typeface)

        click(binding.root, R.string.editor_tab_text_color)
        await("the text colours") { binding.textColorLL.visibility == View.VISIBLE }
        clickItem(binding.textColorRV, 2)
        // Colour row 2 maps to R.color.c3, and below, background row 3 maps to R.color.c4.
        assertEquals(ContextCompat.getColor(app, R.color.c3), binding.resultTV.currentTextColor)
        binding.textSizeSB.progress = 60
        // With progress 60 the text size is expected to be 12 sp in pixels plus exactly 60 pixels,
        // so under xhdpi the slider's part is not scaled by density.
        assertEquals((textEditor.spToPx(12f, app) + 60).toFloat(), binding.resultTV.textSize)

        click(binding.root, R.string.editor_tab_text_bg)
        await("the background colours") { binding.textBgColorLL.visibility == View.VISIBLE }
        clickItem(binding.textBGColorRV, 3)
        val background = ContextCompat.getColor(app, R.color.c4)
        assertEquals(background, (binding.resultTV.background as ColorDrawable).color)

        activity.viewModel.onDoneClicked()
        await("the editor again") { current() is EditorFragment }
        val back = current() as EditorFragment
        // The text editor hands its rendered text back as a Bitmap under textBitmap in the
        // editor's saved state, as wide as the preview text view.
        val returned = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
            .savedStateHandle.get<Bitmap>("textBitmap")
        assertNotNull(returned)
        assertEquals(binding.resultTV.width, returned!!.width)
        // A centre pixel of 0, which is fully transparent, would mean that no text sticker was
        // drawn.
        await("the text sticker") { centre(back.binding!!.stickerView) != 0 }
        assertEquals(true, activity.viewModel.isDoneVisible.value)
    }

    @Test
    fun doneInTheEditorOpensTheResultWithTheComposedPicture() {
        val editor = openEditor()
        val editLayout = editor.binding!!.editLayout
        activity.viewModel.onDoneClicked()
        await("the result") { current() is ImageResultFragment }
        val result = current() as ImageResultFragment
        // Decodes the result file to check that it has the edit layout's full size, with the
        // yellow card at its centre.
        val picture = BitmapFactory.decodeFile(result.filePath)
        assertEquals(editLayout.width, picture.width)
        assertEquals(editLayout.height, picture.height)
        assertEquals(Color.YELLOW, picture.getPixel(picture.width / 2, picture.height / 2))
        await("the picture on screen") { result.binding.resultImage.drawable != null }
        // Deleting the written file keeps later tests from finding it, and the true result also
        // proves that the file existed.
        assertTrue(File(result.filePath!!).delete())
    }
}
