/*
 * Robolectric tests of the rate dialog as RateDialogLauncher shows it. setUp seeds RemoteConfig,
 * starts an AppCompatActivity and adds a bare Fragment as the host. The launcher shows the dialog
 * as that host's child fragment under the tag "rate_dialog". Each click idles the main looper, so
 * the dialog's reaction has happened before the next assert, and every launcher callback is
 * recorded as a (consumed, later, rate) triple.
 */
package org.greenrobot.rate

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import appconfig.ConfigDefaults
import org.greenrobot.account_bumble.R
import org.greenrobot.qwerty.common.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var host: Fragment
    /**
     * Each launcher callback appends one entry here. The tests read only the latest entry, for
     * example (true, false, 2) after a two-star rating.
     */
    private val results = mutableListOf<Triple<Boolean, Boolean, Int>>()

    @Before
    fun setUp() {
        RemoteConfig.init(RuntimeEnvironment.getApplication(), ConfigDefaults.instance.defaults())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = Fragment()
        // commitNow attaches the host at once, so its childFragmentManager can show the dialog as
        // soon as a test prompts.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    }

    /**
     * Every call builds a new launcher, and all of them feed the same results list.
     */
    private fun launcher() = RateDialogLauncher.create(host) { consumed, later, rate -> results += Triple(consumed, later, rate) }

    /**
     * Null while no rate dialog is showing.
     */
    private fun dialog() = host.childFragmentManager.findFragmentByTag("rate_dialog")

    /**
     * Throws if no dialog is showing, so a click on a closed dialog fails the test rather than
     * being lost.
     */
    private fun click(id: Int) {
        dialog()!!.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fourthMenuClickAsksAndFourStarsGoToTheStore() {
        // The first three "menu_click" prompts with a threshold of 4 show nothing. Each comes from
        // a new launcher, so the count that lets the fourth one through is kept beyond a single
        // launcher instance.
        repeat(3) { launcher().promptForTag("menu_click", 4) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog())
        launcher().promptForTag("menu_click", 4)
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.ivIcon4)
        // With four stars chosen, Rate now opens the confirm layout instead of going straight to
        // the store.
        click(R.id.tvRateNow)
        assertEquals(View.VISIBLE, dialog()!!.requireView().findViewById<View>(R.id.confirm_layout).visibility)
        // Confirming stores 4 as the previous rating and starts the store with a VIEW intent whose
        // id query parameter is the app's package name.
        click(R.id.tv_confirm)
        assertEquals(4, RatePreferences.getPreviousRate(activity))
        // The store is expected to be started for a result, so it is read from the for-result
        // queue.
        val store = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(activity.packageName, store.data!!.getQueryParameter("id"))
    }

    @Test
    fun lowRatingClosesWithoutTheStoreAndMaybeLaterCloses() {
        // Passing true shows the dialog at once, with no tag count.
        launcher().promptIfAllowed(true)
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.ivIcon2)
        click(R.id.tvRateNow)
        assertNull(dialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        // A two-star rating closes the dialog and starts nothing, and it reports consumed true,
        // later false and rate 2.
        assertEquals(Triple(true, false, 2), results.last())

        // After the low rating, a second prompt still shows the dialog.
        launcher().promptIfAllowed(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(dialog())
        // Maybe later closes the dialog and reports (true, true, 0), with no rating given.
        click(R.id.tv_maybe_later)
        assertNull(dialog())
        assertEquals(Triple(true, true, 0), results.last())
    }
}
