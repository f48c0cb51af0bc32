/*
 * Robolectric tests of the ImagePicker builder against TestMediaStore. Before each test the read
 * permission is granted and AppInitializer is run. The provider is registered under the media
 * store authority, three JPEGs are inserted into the albums Party and Camera, and a host activity
 * is built. The builder starts the picker from the host; openPicker builds it from that intent and
 * waits for albums. clickRow lays a list out so its rows exist before clicking. The tests cover
 * the album drop-down, a single pick, the maximum-count refusal and unpicking.
 */
package org.greenrobot.imagepicker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.imagepicker.adapter.AlbumAdapter
import org.greenrobot.imagepicker.adapter.MediaAdapter
import org.greenrobot.imagepicker.builder.ImagePicker
import org.junit.Assert.assertEquals
import startup.AppInitializer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePickerTest {
    /**
     * The activity that ImagePicker.with starts the picker from.
     */
    private lateinit var host: Activity
    /**
     * Party holds cake then candles, and camera holds beach, in the order the grid is expected to
     * list them.
     */
    private lateinit var party: List<Uri>
    private lateinit var camera: List<Uri>

    @Before
    fun putImagesIntoTheMediaStore() {
        val application = RuntimeEnvironment.getApplication()
        // Granting READ_MEDIA_IMAGES lets the picker query the images.
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // What ImagePickerContentProvider does at process start on Android (Robolectric creates
        // providers only on demand, and with a context that is not the Application).
        AppInitializer.initialize(application)
        // Registered under MediaStore.AUTHORITY, so resolver calls on media URIs reach
        // TestMediaStore.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // Fills the same four columns that the TestMediaStore table declares; the content URI it
        // returns is what the picker hands back.
        fun insert(name: String, album: String, added: Long): Uri {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album)
                put(MediaStore.Images.Media.DATE_ADDED, added)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            return application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        }
        // The dates make cake the newest and beach the oldest; the tests expect Party before
        // Camera, and cake before candles.
        val cake = insert("cake.jpg", "Party", 300)
        val candles = insert("candles.jpg", "Party", 200)
        val beach = insert("beach.jpg", "Camera", 100)
        party = listOf(cake, candles)
        camera = listOf(beach)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Opens the picker that the builder started on the host and waits for its albums. */
    private fun openPicker(): Activity {
        val intent = shadowOf(host).nextStartedActivity
        // The picker's class is read from the started intent's component, so the test does not
        // depend on its name.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val picker = Robolectric.buildActivity(type, intent).setup().get()
        val albums = picker.findViewById<RecyclerView>(R.id.rvAlbum)
        // Polls for up to 5 s, sleeping 10 ms and idling the looper each round; after the deadline
        // it returns even with no albums.
        val deadline = System.currentTimeMillis() + 5000
        while (albums.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return picker
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView makes view holders only after measure and layout; without them the lookup
        // below is null and !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun grid(picker: Activity) = picker.findViewById<RecyclerView>(R.id.rvMedia)

    @Test
    fun listsBothAlbumsAndSwitchingAlbumChangesTheGrid() {
        ImagePicker.with(host).dropDownAlbum().pickOne { }
        val picker = openPicker()
        val albumList = picker.findViewById<RecyclerView>(R.id.rvAlbum)
        val albums = (albumList.adapter as AlbumAdapter).items
        // Both albums are listed and the grid starts on Party's images, while the album list stays
        // hidden.
        assertEquals(listOf("Party", "Camera"), albums.map { it.name })
        assertEquals(party, (grid(picker).adapter as MediaAdapter).items)
        assertEquals(View.GONE, albumList.visibility)

        // The click goes to the parent of the selected-album label, which opens the album list.
        picker.findViewById<View>(R.id.tvSelectedAlbum).let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, albumList.visibility)
        // Row 0 (Party) shows its count, 2 photos.
        assertEquals("2 photos", albumList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvMediaCount).text.toString())
        // Row 1 is Camera; picking it swaps the grid, renames the label and hides the list again.
        clickRow(albumList, 1)
        assertEquals(camera, (grid(picker).adapter as MediaAdapter).items)
        assertEquals("Camera", picker.findViewById<TextView>(R.id.tvSelectedAlbum).text.toString())
        assertEquals(View.GONE, albumList.visibility)
    }

    @Test
    fun pickingOneImageHandsItsUriToTheCaller() {
        var picked: Uri? = null
        // pickOne hands over the clicked image's URI; row 1 of Party's grid is candles.
        ImagePicker.with(host).dropDownAlbum()
            .pickOne { selectedImageUri: Uri -> picked = selectedImageUri }
        val picker = openPicker()
        clickRow(grid(picker), 1)
        assertEquals(party[1], picked)
        // After a single pick, the picker finishes at once.
        assertTrue(picker.isFinishing)
    }

    @Test
    fun aMaximumOfOneRefusesASecondPickWithItsMessage() {
        var picked: List<Uri>? = null
        // With an empty message, the picker toasts "You can pick only 1 image" when a second pick
        // is refused.
        ImagePicker.with(host)
            .dropDownAlbum()
            .maxCount(1, "")
            .pickMany { uriList -> picked = uriList }
        val picker = openPicker()
        clickRow(grid(picker), 0)
        clickRow(grid(picker), 1)
        assertEquals("You can pick only 1 image", ShadowToast.getTextOfLatestToast())
        // Nothing reaches the caller until Done is pressed, and then only the one accepted image.
        assertNull(picked)
        picker.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(listOf(party[0]), picked)
    }

    @Test
    fun unpickingFreesThePlaceForAnotherImage() {
        var picked: List<Uri>? = null
        ImagePicker.with(host).dropDownAlbum().maxCount(1, "One photo only").pickMany { picked = it }
        val picker = openPicker()
        clickRow(grid(picker), 0)
        // Clicking the same row a second time unpicks it, so row 1 is then accepted without any
        // toast.
        clickRow(grid(picker), 0)
        clickRow(grid(picker), 1)
        assertNull(ShadowToast.getTextOfLatestToast())
        picker.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(listOf(party[1]), picked)
    }
}
