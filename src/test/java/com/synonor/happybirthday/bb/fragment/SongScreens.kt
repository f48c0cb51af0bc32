package com.synonor.happybirthday.bb.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.HostAudioDecoder
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opens the main screen with the manifest's providers created, the content-server stand-in up and
 * the host's audio decoder in.
 */
class SongScreens {
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity
    val base: String

    init {
        AppProviders.install()
        val app = RuntimeEnvironment.getApplication()
        base = ContentServer.start(app.getString(R.string.content_server_base_url))
        HostAudioDecoder.install()
        activity = controller.setup().get()
    }

    /** Ends the main screen, so its screens stop observing the repository's shared data. */
    fun close() {
        controller.pause().stop().destroy()
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val destination get() = navHost.navController.currentDestination?.id
    val screen: Fragment get() = navHost.childFragmentManager.fragments.first()

    /**
     * Runs the main looper until the condition holds (network replies arrive on other threads); the
     * host clock moves on with the wait, as a device's does (the player's thread and the screen
     * transitions run on it).
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
