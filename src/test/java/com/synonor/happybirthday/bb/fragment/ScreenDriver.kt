/*
 * A helper that brings up MainActivity with its nav host and gives screen tests navigation, the
 * current fragment and main-looper control. Building it installs AppProviders, starts
 * ContentServer at content_server_base_url, and clears BirthdayRepository's error state before the
 * activity exists. Stopping the server is left to the test.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import contentserver.ContentServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Drives the screens the way a user reaches them: MainActivity, its nav graph and the
// content-server stand-in.
class ScreenDriver {
    val context = RuntimeEnvironment.getApplication()
    val activity: MainActivity
    val nav: NavController
    private val host: NavHostFragment

    init {
        AppProviders.install()
        ContentServer.start(context.getString(R.string.content_server_base_url))
        // errorState is read from BirthdayRepository itself rather than from an instance, so it is
        // reset first and an error set earlier is not seen by the new screens.
        BirthdayRepository.errorState.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
    }

    fun open(destination: Int, args: Bundle? = null): Fragment {
        nav.navigate(destination, args)
        idle()
        return current()
    }

    /**
     * The primary navigation fragment is the destination on top. The non-null assertion fails the
     * test if none is set.
     */
    fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (network callbacks, frames) until [done] holds, for at most 10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Each pass advances the looper clock 20 ms and runs what is due, then sleeps 10 ms so
        // other threads can deliver. After 10 s the assertion fails with the label.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** The list's row at [position], laid out with its bindings applied. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Measures and lays out at 1080x1920 so the RecyclerView creates holders for the visible
        // rows. A row off screen gives null and fails on the non-null assertion.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // getBinding is invoked by reflection, so this works for any adapter whose holder exposes
        // a binding property.
        val holder = list.findViewHolderForAdapterPosition(position)!!
        (holder.javaClass.getMethod("getBinding").invoke(holder) as androidx.databinding.ViewDataBinding)
            .executePendingBindings()
        return holder
    }
}
