/*
 * A Robolectric test of the subscription paywall, opened through createIntentWithNext with a plain
 * Activity as the next screen. Before each test the application is placed in ApplicationHolder and
 * SubscriptionManager is configured with the app-version and report-address string ids. open
 * builds the activity through setup. The tests read the two plan options and check that choosing a
 * plan or restoring fails with a toast for this user. They also check that the close button starts
 * the next screen and finishes the paywall.
 */
package com.synonor.happybirthday.bb.subsc

import android.app.Activity
import android.app.Application
import android.widget.TextView
import app.subscription.SubscriptionManager
import application.ApplicationHolder
import com.synonor.happybirthday.bb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The paywall as FirstActivity opens it, for a user the billing stand-in knows as unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionActivityTest {
    /**
     * The Robolectric application; with the plain Application config, no app class runs its own
     * start-up.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Set before SubscriptionManager is configured and before any paywall opens.
        ApplicationHolder.instance = app
        // The trailing lambda is left empty; the tests observe only views and toasts.
        SubscriptionManager.configure(app, R.string.app_version, listOf(R.string.send_report_email_address)) { }
    }

    /**
     * setup takes the activity through create, start and resume, so its views are filled before
     * open returns.
     */
    private fun open(): Activity = Robolectric.buildActivity(SubscriptionActivity::class.java,
        SubscriptionActivity.createIntentWithNext(app, Activity::class.java)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsThePlansAndAnUnpaidUserCanNeitherBuyNorRestore() {
        val paywall = open()
        // The first option is the weekly plan with a 3-day trial, and the second is the yearly
        // plan with a 1-week trial.
        assertEquals(listOf("1 week", "$2.99", "Includes a 3-day free trial"), listOf(
            paywall.text(R.id.tv_first_option_period), paywall.text(R.id.tv_first_option_price),
            paywall.text(R.id.tv_first_option_free_period)))
        assertEquals(listOf("1 year", "$19.99", "Includes a 1-week free trial"), listOf(
            paywall.text(R.id.tv_second_option_period), paywall.text(R.id.tv_second_option_price),
            paywall.text(R.id.tv_second_option_free_period)))
        // The yearly option starts selected.
        assertTrue(paywall.findViewById<android.view.View>(R.id.btn_second_option).isSelected)

        // For an unpaid user, choosing a plan toasts purchase_error and restoring toasts
        // restore_but_not_subscribed_error.
        paywall.findViewById<android.view.View>(R.id.tv_choose_plan).performClick()
        assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
        paywall.findViewById<android.view.View>(R.id.tv_restore).performClick()
        assertEquals(app.getString(R.string.restore_but_not_subscribed_error), ShadowToast.getTextOfLatestToast())
        // Neither failure closes the paywall.
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun closeOpensTheNextScreen() {
        val paywall = open()
        paywall.findViewById<android.view.View>(R.id.iv_close).performClick()
        // The started component is the class that was passed to createIntentWithNext.
        assertEquals(Activity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }
}
