/*
 * Robolectric tests of the monthly tracking flow, on a MainActivity built fresh before each test
 * and already navigated to monthlyTrackingFragment. They check the template list and its row
 * binding, the path from a template through the greenrobot image picker to
 * EditMonthlyTrackFragment, and every editor layout showing the prepared photo. They also check
 * the dialogs that set name, age, weight and height, and that Next writes a JPEG the size of the
 * template. shown drains the main looper and returns the nav host's first child. openEditor goes
 * straight to the editor with a type and the 80x60 yellow JPEG made in start. dialog and confirm
 * wrap the editor's AlertDialogs.
 */
package com.synonor.happybirthday.bb.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.MonthlyTrackingTemplatesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.greenrobot.imagepicker.TestMediaStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Monthly tracking: the template list, the template editor with its dialogs, and next. */
@RunWith(RobolectricTestRunner::class)
class MonthlyTrackingTest {

    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment
    private lateinit var navController: NavController
    /**
     * File URI of the JPEG written in start. openEditor passes it to the editor as imageUri.
     */
    private lateinit var photo: Uri

    @Before
    fun start() {
        // Providers are installed before MainActivity is built, the same order that ScreenDriver
        // and SongScreens use.
        AppProviders.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        val file = File(activity.cacheDir, "baby.jpg")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        // A solid fill gives the written JPEG visible content rather than a blank image.
        bitmap.eraseColor(Color.YELLOW)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        photo = Uri.fromFile(file)
        // Every test begins on the template list.
        navController.navigate(R.id.monthlyTrackingFragment)
    }

    private fun shown(): Fragment {
        // Two passes: the second runs any work that the first pass posts, such as a fragment
        // transaction started during navigation.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.fragments[0]
    }

    /** What MonthlyTrackingTemplatesFragment does once the picker hands back the photo. */
    private fun openEditor(type: Int): EditMonthlyTrackFragment {
        // Navigates directly to the editor destination, skipping the picker, with the template
        // index under "type" and the photo under "imageUri".
        navController.navigate(R.id.addTrackingDialog, Bundle().apply {
            putInt("type", type)
            putParcelable("imageUri", photo)
        })
        return shown() as EditMonthlyTrackFragment
    }

    /**
     * The editor may set the photo after shown returns, so this polls until the view has a
     * drawable.
     */
    private fun waitForImage(image: ImageView) = waitFor { image.drawable != null }

    /**
     * Polls for up to 15 s, idling the main looper and sleeping 20 ms between checks so work on
     * other threads can finish. Unlike ScreenDriver.waitFor it returns without failing, leaving
     * the caller's next assertion to report a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!done() && System.currentTimeMillis() - start < 15000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * shown runs first, so a dialog posted by the click is showing before the list of shown
     * dialogs is read.
     */
    private fun dialog(): AlertDialog {
        shown()
        // The editor's own dialog; the app's consent dialog may open above it at its own time.
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
    }

    private fun confirm(dialog: AlertDialog) {
        // confirm_button is a TextView in the dialog's own layout. The non-null assertion fails
        // the test if the layout lacks it.
        dialog.findViewById<TextView>(R.id.confirm_button)!!.performClick()
        // Drains the looper so that the dialog's result reaches the template before the caller
        // asserts.
        shown()
    }

    @Test
    fun listsFiveTemplatesWithTitleThumbnailAndBorderColour() {
        val fragment = shown() as MonthlyTrackingTemplatesFragment
        val list = fragment.binding.monthListRV
        val adapter = list.adapter as MonthlyTrackingTemplatesAdapter
        // Five templates in a fixed order. Index 3, Big photo, is the one the picker test selects.
        assertEquals(5, adapter.itemCount)
        assertEquals(listOf("Top and bottom notes", "Title with age", "Age, weight, height", "Big photo", "Title and photo"),
            adapter.itemList.map { activity.getString(it.title()) })
        // A holder is created and bound at position 2 directly, which checks the binding without
        // laying out the list.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 2)
        assertEquals("Age, weight, height", row.binding.templateName.text.toString())
        // Row 2's background must be a ColorDrawable in border_3_text_color, and its thumbnail
        // must be set.
        assertEquals(activity.getColor(R.color.border_3_text_color), (row.binding.mainCL.background as ColorDrawable).color)
        assertNotNull(row.binding.thumbImage.drawable)
    }

    @Test
    fun aTemplateAfterTheAdPicksOnePhotoAndOpensItsEditor() {
        // Registers TestMediaStore as the MediaStore provider and inserts a single Camera image.
        // The picker therefore has one item, at position 0.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        val picked = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera") })
        // Grants both READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE, so the check passes whichever
        // one the running SDK level asks for.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val fragment = shown() as MonthlyTrackingTemplatesFragment
        val adapter = fragment.binding.monthListRV.adapter as MonthlyTrackingTemplatesAdapter
        // Selects the fourth template, Big photo, through onTemplateSelected rather than a row
        // click.
        fragment.onTemplateSelected(adapter.itemList[3])
        var intent: Intent? = null
        // Polls until the fragment starts an activity. The test treats that intent as the picker
        // launch.
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        val media = picker.findViewById<RecyclerView>(org.greenrobot.imagepicker.R.id.rvMedia)
        // The media grid binds its rows after loading, so this waits for position 0.
        waitFor { media.findViewHolderForAdapterPosition(0) != null }
        media.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<View>(org.greenrobot.imagepicker.R.id.btnDone).performClick()
        // Done must finish the picker. The editor is then expected with type 3 and the inserted
        // image's URI.
        assertTrue(picker.isFinishing)
        val editor = shown() as EditMonthlyTrackFragment
        // Comparing a pair lets one assertion report both the type and the URI.
        assertEquals(3 to picked, editor.type to editor.imageUri)
    }

    @Test
    fun eachTemplateOpensItsEditorWithThePhoto() {
        // Types 0 to 4 cover every template, and each has its own binding with a babyImage view.
        for (type in 0..4) {
            val editor = openEditor(type)
            val image = when (type) {
                0 -> editor.template1Binding.babyImage
                1 -> editor.template2Binding.babyImage
                2 -> editor.template3Binding.babyImage
                3 -> editor.template4Binding.babyImage
                else -> editor.template5Binding.babyImage
            }
            waitForImage(image)
            assertNotNull("template $type shows the photo", image.drawable)
            // Next must be visible while an editor is open. The Next test below expects it hidden
            // afterwards.
            assertEquals(true, activity.viewModel.isNextVisible.value)
            // Pops back to the list and settles, so each type opens from the same screen.
            navController.popBackStack()
            shown()
        }
    }

    @Test
    fun dialogsChangeTheTemplateAndNextOpensTheResultWithAJpeg() {
        // Type 4, Title and photo, has top text plus age, weight and height fields, so every
        // dialog can be exercised.
        val template = openEditor(4).template5Binding

        template.topTV.performClick()
        var dialog = dialog()
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("Emma")
        confirm(dialog)
        assertEquals("Emma", template.topTV.text.toString())
        assertFalse(dialog.isShowing)

        (template.age.parent as View).performClick()
        dialog = dialog()
        // Spinner positions, not values. The expected "3 Month" shows that age position 2 reads 3
        // and unit position 1 reads Month.
        dialog.findViewById<Spinner>(R.id.age_spinner)!!.setSelection(2)
        dialog.findViewById<Spinner>(R.id.unit_spinner)!!.setSelection(1)
        // Drains the looper so that the spinners' selection callbacks run before confirm reads
        // them.
        shown()
        confirm(dialog)
        assertEquals("3 Month", "${template.age.text} ${template.ageUnit.text}")

        (template.weight.parent as View).performClick()
        dialog = dialog()
        dialog.findViewById<EditText>(R.id.weight_edit_text)!!.setText("7")
        // Weight 7 with unit position 1 must read "7 Kg".
        dialog.findViewById<Spinner>(R.id.weight_unit_spinner)!!.setSelection(1)
        shown()
        confirm(dialog)
        assertEquals("7 Kg", "${template.weight.text} ${template.weightUnit.text}")

        (template.height.parent as View).performClick()
        dialog = dialog()
        // Only the number is entered; the height unit is left as it opens, which must read Cm.
        dialog.findViewById<EditText>(R.id.height_edit_text)!!.setText("60")
        shown()
        confirm(dialog)
        assertEquals("60 Cm", "${template.height.text} ${template.heightUnit.text}")

        (template.weight.parent as View).performClick()
        dialog = dialog()
        dialog.findViewById<EditText>(R.id.weight_edit_text)!!.setText("9")
        // Typing 9 and then cancelling must close the dialog and leave the earlier 7 Kg untouched.
        dialog.findViewById<TextView>(R.id.cancel_button)!!.performClick()
        shown()
        assertFalse(dialog.isShowing)
        assertEquals("7 Kg", "${template.weight.text} ${template.weightUnit.text}")

        // The frame's laid-out size is read before Next, to compare against the saved picture.
        val width = template.topCL.width
        val height = template.topCL.height
        // Next is called on the activity's view model directly.
        activity.viewModel.onNextClicked()
        shown()
        assertEquals(R.id.imageResultFragment, navController.currentDestination!!.id)
        val path = navController.currentBackStackEntry!!.arguments!!.getString("filePath")!!
        val bytes = File(path).readBytes()
        // A JPEG file begins with the bytes FF D8, so this checks the file's actual format.
        assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        val picture = BitmapFactory.decodeFile(path)
        // Example: a topCL laid out 300 by 400 must decode to a 300 by 400 picture.
        assertEquals(width to height, picture.width to picture.height)
        // Next must be hidden again on the result screen.
        assertEquals(false, activity.viewModel.isNextVisible.value)
    }

    @Test
    fun anEmptyTopTextKeepsTheDialogOpenAndTheTextUnchanged() {
        val template = openEditor(0).template1Binding
        val before = template.topTV.text.toString()
        template.topTV.performClick()
        val dialog = dialog()
        // Confirming with the text field left empty must neither close the dialog nor change
        // topTV.
        confirm(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(before, template.topTV.text.toString())
    }
}
