/*
 * Drives the result screen on a real MainActivity, reached by navigating with a filePath argument.
 * It saves a generated picture to the gallery, shares it to two apps, and refuses to share a path
 * outside the shared folders. Saving goes through TedPermission's activity, which the test builds
 * itself from the recorded intent, and the check reads the insert that the resolver recorded.
 * Sharing reads the started intents back in order and opens each stream through the resolver.
 */
package com.synonor.happybirthday.bb.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.navigation.findNavController
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.gun0912.tedpermission.TedPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The result screen's jobs: show the picture, save it to the gallery, share it. */
@RunWith(RobolectricTestRunner::class)
class ImageResultJobTest {
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    private fun await(what: String, condition: () -> Boolean) {
        // Waits up to 15 s of wall-clock time; each round advances the looper by 50 ms and sleeps
        // 10 ms so that other threads can make progress.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun openResult(filePath: String): ImageResultFragment {
        AppProviders.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.imageResultFragment, Bundle().apply { putString("filePath", filePath) })
        // Navigation commits the fragment later, so the screen is looked up again until the
        // primary navigation fragment is the result screen.
        await("the result") {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment is ImageResultFragment
        }
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ImageResultFragment
    }

    /**
     * A 200 by 200 single-colour PNG in the cache folder, so the share test can check the width
     * that comes back through the provider.
     */
    private fun picture(): String {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.MAGENTA)
        val file = File(app.cacheDir, "composed_.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun click(result: ImageResultFragment, text: Int) {
        val found = ArrayList<View>()
        result.binding.root.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        // single() fails when the label matches no view or several views.
        found.single().performClick()
    }

    /** The started intents, first started first (nextStartedActivity hands out the latest first). */
    private fun startedIntents(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()

    @Test
    fun savePutsThePictureInTheGalleryOnceThePermissionIsGranted() {
        val result = openResult(picture())
        await("the picture on screen") { result.binding.resultImage.drawable != null }
        // Granting the permission before the click lets TedPermission's screen find it already
        // held and report success.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        click(result, R.string.result_save)
        // TedPermission asks through its own screen; Robolectric records the start, Android would run it.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, request.component!!.className)
        Robolectric.buildActivity(TedPermissionActivity::class.java, request).setup()
        await("the saved toast") { ShadowToast.getTextOfLatestToast() == "Saved" }
        // last() is the most recent insert the resolver recorded, which is the one the save made.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/Happy Birthday",
            insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun shareSendsThePictureToTheChosenAppThroughTheFileProvider() {
        val result = openResult(picture())

        click(result, R.string.result_share_whatsapp)
        shadowOf(Looper.getMainLooper()).idle()
        click(result, R.string.result_share_instagram)
        shadowOf(Looper.getMainLooper()).idle()
        // Intents other than sends, started along the way, are dropped; the two shares must arrive
        // in click order with their packages set.
        val shares = startedIntents().filter { it.action == Intent.ACTION_SEND }
        assertEquals(listOf("com.whatsapp", "com.instagram.android"), shares.map { it.`package` })
        for (share in shares) {
            @Suppress("DEPRECATION")
            val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("com.synonor.happybirthday.bb.provider", stream.authority)
            assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Reading the shared uri back and decoding an image 200 px wide shows that the
            // provider serves the picture itself.
            val shared = app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
            assertEquals(200, BitmapFactory.decodeByteArray(shared, 0, shared.size).width)
        }
    }

    @Test
    fun aPictureOutsideTheSharedFoldersIsNotSharedAndTheUserIsTold() {
        // elsewhere.png is never written and lies in the files folder rather than the cache
        // folder.
        val result = openResult(File(app.filesDir, "elsewhere.png").absolutePath)
        click(result, R.string.result_share_whatsapp)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(startedIntents().none { it.action == Intent.ACTION_SEND })
        assertEquals(app.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast())
    }
}
