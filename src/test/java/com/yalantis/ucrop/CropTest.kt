package com.yalantis.ucrop

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropTest {
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCropWritesASquareToTheDestinationAndReturnsIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = File(host.cacheDir, "picked.png")
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, picked.outputStream())
        val destination = Uri.fromFile(File(host.cacheDir, "${System.currentTimeMillis()}_.jpeg"))

        UCrop.of(Uri.fromFile(picked), destination).start(host)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, started.requestCode)
        val crop = Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get()
        buttons(crop.window.decorView).first { it.text == crop.getString(android.R.string.ok) }.performClick()
        val result = shadowOf(crop)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val output = UCrop.getOutput(result.resultIntent)!!
        assertEquals(destination, output)
        val written = BitmapFactory.decodeFile(output.path)
        assertEquals(100, written.width)
        assertEquals(100, written.height)
    }
}
