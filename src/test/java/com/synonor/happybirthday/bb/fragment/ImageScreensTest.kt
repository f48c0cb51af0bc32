/*
 * Robolectric tests that reach the image screens through ScreenDriver. Each list must load its
 * images from ContentServer. A tap on a row must then open the editor with the right arguments; in
 * some tests a photo is first picked or taken and cropped with UCrop. The helper loaded polls
 * until a list's NameOnCakeAdapter holds the expected count of URLs with a given file-name prefix.
 * The helper tap clicks a row's image and drains the main looper. The helper cropIntoEditor runs
 * the real crop screen and replays its result into MainActivity. The After method stops the server
 * that the driver started.
 */
package com.synonor.happybirthday.bb.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.BdayWishesItemAdapter
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import contentserver.ContentServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
// The cropped photo is decoded by ImageDecoder, which needs the host's native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageScreensTest {
    /**
     * JUnit makes a new instance of this class for each test method, so every test gets its own
     * driver. Building the driver launches MainActivity and starts ContentServer.
     */
    private val screens = ScreenDriver()

    /** Frees the port for the next test class, which may run in another Robolectric sandbox. */
    @After
    fun stopContentServer() = ContentServer.stop()

    /** Waits until [list] shows the stand-in's images whose file names start with [prefix]. */
    private fun loaded(list: () -> RecyclerView?, prefix: String, count: Int): NameOnCakeAdapter {
        // The check calls list() afresh on every pass, because binding is null until the
        // fragment's view exists. Any mismatch keeps it polling until the driver's 10 s limit
        // fails the test with this label.
        screens.waitFor("$prefix images listed") {
            val items = (list()?.adapter as? NameOnCakeAdapter)?.itemList
            // Example: with prefix "cake_" and count 3, the check passes only on exactly three
            // items whose URLs all contain "/images/cake_". A fourth item, or any frame_ URL,
            // keeps it waiting.
            items != null && items.size == count && items.all { it.url.contains("/images/$prefix") }
        }
        // The non-null assertion and cast hold here, because waitFor only returns after its
        // condition was true, and that condition needs both the list and a NameOnCakeAdapter.
        return list()!!.adapter as NameOnCakeAdapter
    }

    private fun tap(list: RecyclerView, position: Int) {
        // ScreenDriver.row lays the list out first so that the holder exists. The click goes to
        // the row's itemImage child. Idle then runs whatever navigation or dialog the click
        // posted.
        screens.row(list, position).itemView.findViewById<android.view.View>(R.id.itemImage).performClick()
        screens.idle()
    }

    /**
     * Presses OK on the crop screen last started for a result, whose result MainActivity hands on,
     * and gives the arguments of the editor that this opens.
     */
    private fun cropIntoEditor(shadow: org.robolectric.shadows.ShadowActivity): android.os.Bundle {
        // Takes the request that UCrop.start made with startActivityForResult, so this must be
        // called after the crop was started on the same activity.
        val cropRequest = shadow.nextStartedActivityForResult
        // Builds the real UCropActivity from that intent, so the crop actually runs on the written
        // file.
        val crop = org.robolectric.Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        val ok = ArrayList<android.view.View>()
        // Finds the confirm control by its text, the platform's OK string. single() fails the test
        // if none or several views match.
        crop.window.decorView.findViewsWithText(ok, crop.getString(android.R.string.ok), android.view.View.FIND_VIEWS_WITH_TEXT)
        ok.single().performClick()
        val cropped = org.robolectric.Shadows.shadowOf(crop)
        // Delivers the finished crop screen's result code and data to the activity that asked, as
        // the system would. The idle below then runs the navigation that this result triggers.
        shadow.receiveResult(cropRequest.intent, cropped.resultCode, cropped.resultIntent)
        screens.idle()
        // The crop must have led to the editor; otherwise the arguments returned would belong to
        // another screen.
        assertEquals(R.id.editorFragment, screens.nav.currentDestination?.id)
        return screens.nav.currentBackStackEntry!!.arguments!!
    }

    @Test
    fun eachImageListShowsTheStandInsImages() {
        val cakes = screens.open(R.id.imagesFragment) as NameOnCakeFragment
        loaded({ cakes.binding?.nameOnCakeRV }, "cake_", 3)
        val frames = screens.open(R.id.foregroundFragment) as FramesFragment
        loaded({ frames.binding?.framesRV }, "frame_", 3)
        val cards = screens.open(R.id.greetingCards) as GreetingCardsFragment
        loaded({ cards.binding?.greetingCardsRV }, "card_", 3)
        // The quote background list is opened with a blank 8x8 ARGB bitmap under the
        // quoteTextBitmap key.
        val quoteImages = screens.open(R.id.bitmapSelectionFragment,
            bundleOf("quoteTextBitmap" to Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))) as QuoteImagesFragment
        loaded({ quoteImages.binding?.quoteImagesRV }, "quote_bg_", 3)
    }

    @Test
    fun aCakeInNameModeOpensTheEditorWithThatCake() {
        val cakes = screens.open(R.id.imagesFragment) as NameOnCakeFragment
        val adapter = loaded({ cakes.binding?.nameOnCakeRV }, "cake_", 3)
        // Taps the second of three cakes, so the assertion can tell the chosen cake from the first
        // one.
        tap(cakes.binding!!.nameOnCakeRV, 1)
        // This waits for the editor instead of asserting at once. The card and relation tests
        // assert straight after tap.
        screens.waitFor("editor open") { screens.nav.currentDestination?.id == R.id.editorFragment }
        val args = screens.nav.currentBackStackEntry!!.arguments!!
        assertEquals(adapter.itemList[1].url, args.getString("imageUrl"))
        // Without photo mode, selectImageWillShow must be false. The photo test below expects it
        // to be true.
        assertEquals(false, args.getBoolean("selectImageWillShow"))
    }

    @Test
    fun aGreetingCardOpensTheEditorWithThatCard() {
        val cards = screens.open(R.id.greetingCards) as GreetingCardsFragment
        val adapter = loaded({ cards.binding?.greetingCardsRV }, "card_", 3)
        tap(cards.binding!!.greetingCardsRV, 2)
        assertEquals(R.id.editorFragment, screens.nav.currentDestination?.id)
        assertEquals(adapter.itemList[2].url, screens.nav.currentBackStackEntry!!.arguments!!.getString("imageUrl"))
    }

    @Test
    fun aCroppedPhotoOnAFrameOpensTheEditorWithFrameAndPhoto() {
        val frames = screens.open(R.id.foregroundFragment) as FramesFragment
        val adapter = loaded({ frames.binding?.framesRV }, "frame_", 3)
        // A frame tap first asks for a photo. The test only waits for that launch, then discards
        // it.
        tap(frames.binding!!.framesRV, 0)
        screens.waitFor("photo picker asked for") {
            org.robolectric.Shadows.shadowOf(screens.activity).peekNextStartedActivity() != null
        }
        // The picked photo goes through the crop screen, whose result MainActivity hands on.
        val photo = File(screens.context.cacheDir, "picked.png")
        // Writes a real 40x20 PNG into the cache so that UCrop has a decodable source.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shadow = org.robolectric.Shadows.shadowOf(screens.activity)
        // Consumes the photo-picker launch so that it is not mistaken for a later request.
        shadow.nextStartedActivity
        // Starts the crop screen for result on MainActivity, with the written PNG as source and
        // cropped.jpeg in the cache as destination.
        UCrop.of(Uri.fromFile(photo), Uri.fromFile(File(screens.context.cacheDir, "cropped.jpeg"))).start(screens.activity)
        val args = cropIntoEditor(shadow)
        assertEquals(adapter.itemList[0].url, args.getString("imageUrl"))
        // isFrame marks the frame path. The cropped photo must arrive as the frameImage bitmap.
        assertTrue(args.getBoolean("isFrame"))
        assertNotNull(args.getParcelable<Bitmap>("frameImage"))
    }

    @Test
    fun aPhotoTakenForACakeIsCroppedAndOpensTheEditorWithIt() {
        val cakes = screens.open(R.id.imagesFragment) as NameOnCakeFragment
        val adapter = loaded({ cakes.binding?.nameOnCakeRV }, "cake_", 3)
        // Switches the cake screen into photo mode first. With it on, the tap below brings up the
        // source dialog rather than going straight to the editor.
        cakes.binding!!.photoOnCake.performClick()
        tap(cakes.binding!!.nameOnCakeRV, 0)
        // The dialog may appear after a few looper passes, so this polls for the most recent
        // dialog to hold a takePhoto view.
        screens.waitFor("source dialog") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.takePhoto) != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.takePhoto).performClick()
        val shadow = org.robolectric.Shadows.shadowOf(screens.activity)
        val camera = shadow.nextStartedActivityForResult
        // Choosing take-photo must start an image-capture request for result.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes its photo where it is asked to, then answers OK.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a real 40x20 PNG to the EXTRA_OUTPUT URI through the content resolver, so the app
        // reads back a decodable image.
        screens.context.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The data intent is null, because a capture with EXTRA_OUTPUT returns no data. The app
        // must therefore read the URI it supplied.
        shadow.receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
        screens.idle()
        val args = cropIntoEditor(shadow)
        assertEquals(adapter.itemList[0].url, args.getString("imageUrl"))
        // On the photo path selectImageWillShow must be true, and roundedImage carries the cropped
        // photo.
        assertTrue(args.getBoolean("selectImageWillShow"))
        assertNotNull(args.getParcelable<Bitmap>("roundedImage"))
    }

    @Test
    fun theMotherRelationListsOnlyMotherImagesAndOneOpensTheEditor() {
        val relations = screens.open(R.id.backgroundFragment) as BdayWishesImageFragment
        val list = relations.binding.bdayWishesRV
        // Asserted right after open, with no wait, so this count of six relation rows does not
        // depend on a reply from ContentServer.
        assertEquals(6, (list.adapter as BdayWishesItemAdapter).itemCount)
        // Row 0 is clicked on its mainLL child. The back-stack arguments must then carry type
        // "mother".
        screens.row(list, 0).itemView.findViewById<android.view.View>(R.id.mainLL).performClick()
        screens.idle()
        assertEquals("mother", screens.nav.currentBackStackEntry!!.arguments!!.getString("type"))
        val wishes = screens.current() as WishesImagesFragment
        // Exactly two images are expected, all with the mother_ prefix. An image for any other
        // relation in this list would keep loaded waiting until it fails.
        val adapter = loaded({ wishes.binding?.wishesImagesRV }, "mother_", 2)
        tap(wishes.binding!!.wishesImagesRV, 1)
        assertEquals(R.id.editorFragment, screens.nav.currentDestination?.id)
        assertEquals(adapter.itemList[1].url, screens.nav.currentBackStackEntry!!.arguments!!.getString("imageUrl"))
    }

    @Test
    fun aListThatCannotLoadToasts() {
        // Stopping the server before the screen opens makes its request fail. The screen must then
        // show the something_went_wrong toast.
        ContentServer.stop()
        screens.open(R.id.greetingCards)
        val expected = screens.context.getString(R.string.something_went_wrong)
        screens.waitFor("error toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == expected }
    }
}
