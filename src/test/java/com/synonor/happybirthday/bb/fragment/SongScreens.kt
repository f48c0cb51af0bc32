package com.synonor.happybirthday.bb.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.synonor.happybirthday.bb.HostAudioDecoder
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the main screen with the content-server stand-in up and the host's audio decoder in. */
class SongScreens {
    val activity: MainActivity
    val base: String

    init {
        val app = RuntimeEnvironment.getApplication()
        base = ContentServer.start(app.getString(R.string.content_server_base_url))
        HostAudioDecoder.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val destination get() = navHost.navController.currentDestination?.id
    val screen: Fragment get() = navHost.childFragmentManager.fragments.first()

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
