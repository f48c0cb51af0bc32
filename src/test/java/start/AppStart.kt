package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.HostAudioDecoder
import com.synonor.happybirthday.bb.HostMediaStore
import contentserver.ContentServer
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, run as Android would run it, with Robolectric as the host: the application
 * class, then the launcher activity the manifest names, left to run until the next screen opens,
 * with the content-server stand-in up.
 * Prints that screen's activity, title and texts and writes a PNG of it under target/.
 * Run with `mvn -q test -Dtest=AppStart` (-Dstart.launches=2 launches twice).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        AppProviders.install()
        // What a device gives the app: a decoder for its songs and a media store for its saves.
        HostAudioDecoder.install()
        HostMediaStore.install()
        ContentServer.start(context.getString(com.synonor.happybirthday.bb.R.string.content_server_base_url))
        repeat(Integer.getInteger("start.launches", 1)) { launch ->
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = open(intent)
            println("launch ${launch + 1}: ${activity.javaClass.name}")
            // Lets the launcher's flow (config, billing, ads) run until it opens the next screen.
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                val next = shadowOf(activity).nextStartedActivity ?: continue
                activity = open(next)
                break
            }
            show(activity)
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val title = (activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title
        println("screen: ${activity.javaClass.name}")
        println("title: $title")
        val root = activity.window.decorView
        texts(root).forEach { println("text: $it") }
        val png = File("target", "start-${activity.javaClass.simpleName}.png")
        png.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
