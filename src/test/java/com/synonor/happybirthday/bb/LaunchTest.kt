/*
 * Drives the app from its first screen through real activity starts under Robolectric, following
 * each started intent into the next activity and checking which screen a launch reaches. The first
 * test walks the tutorial, the paywall and the main screen, counts ad dialogs around three row
 * clicks, then launches again. The second grants a paid entitlement, reruns the application's
 * onCreate and expects the tutorial to lead straight to the main screen with no ad dialog. setUp
 * and tearDown reset shared static state so that each test starts from a first launch.
 */
package com.synonor.happybirthday.bb

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.revenuecat.purchases.PaidCustomer
import com.synonor.happybirthday.bb.subsc.SubscriptionActivity
import notification.NotificationConfig
import org.greenrobot.qwerty.common.AdUtils
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() {
        AppProviders.install()
        FreshStart.reset()
    }

    @After
    fun tearDown() {
        PaidCustomer.reset()
        FreshStart.reset()
        // Puts the static disabled flag on NotificationConfig back to false through reflection,
        // since the paid-user test leaves it set and it would otherwise carry into the next test.
        NotificationConfig::class.java.getDeclaredField("disabled").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * Lets [from] run until it starts the next screen and opens that screen as Android does: [from]
     * pauses, the new screen comes up, then [from] (finished) stops and goes.
     */
    private fun next(from: ActivityController<out Activity>): ActivityController<Activity> {
        // Allows up to 40 rounds of 500 ms of looper time, 20 s in all, before failing; a round
        // that finds no started intent moves on to the next round through return@repeat.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val intent = shadowOf(from.get()).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Pausing the old screen before the new one is set up, and stopping it afterwards,
            // follows the order Android uses, so lifecycle code in both screens runs as it would
            // on a device.
            from.pause()
            val opened = Robolectric.buildActivity(type, intent).setup()
            from.stop().destroy()
            return opened
        }
        throw AssertionError("${from.get().javaClass.simpleName} opened no screen")
    }

    private fun launch() = next(Robolectric.buildActivity(FirstActivity::class.java).setup())

    /** Goes through the four tutorial pages and opens what comes after. */
    private fun finishTutorial(tutorial: ActivityController<Activity>): ActivityController<Activity> {
        val buttons = tutorial.get().findViewById<FrameLayout>(R.id.topButtonsLayout)
            .findViewById<LinearLayout>(R.id.ll_buttons)
        // Four page buttons and the next button.
        assertEquals(5, buttons.childCount)
        // Child 4 is the next button; four clicks go past the four pages, and the last click is
        // expected to start the following screen.
        val nextButton = buttons.getChildAt(4).findViewById<ImageView>(R.id.iv_button)
        repeat(4) {
            nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return next(tutorial)
    }

    /**
     * Counts only dialogs whose class is exactly Dialog, not its subclasses, and the tests treat
     * these as shown interstitials.
     */
    private fun shownAds() = ShadowDialog.getShownDialogs().count { it.javaClass == Dialog::class.java }

    @Test
    fun firstLaunchShowsTheTutorialThenThePaywallThenHomeRowsGetInterstitialsAndTheNextLaunchSkipsTheTutorial() {
        val tutorial = launch()
        assertTrue(tutorial.get() is TutorialActivity)
        val paywall = finishTutorial(tutorial)
        assertTrue(paywall.get() is SubscriptionActivity)

        // The interstitial the tutorial made serves the main screen: one row in three shows it.
        paywall.get().findViewById<View>(R.id.iv_close).performClick()
        val main = next(paywall).get() as MainActivity
        val before = shownAds()
        var opened = 0
        repeat(3) {
            main.showAdAndThen { opened++ }
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, opened)
        // Every callback runs whether or not an ad shows, but only one of the three calls adds a
        // dialog.
        assertEquals(before + 1, shownAds())

        // FreshStart is not reset between the two launches, so this second launch skips the
        // tutorial and opens the paywall.
        assertTrue(launch().get() is SubscriptionActivity)
    }

    @Test
    fun aPaidUsersFirstLaunchGoesFromTheTutorialToTheMainScreenWithNoAdsNoReminderAndNoPaywall() {
        PaidCustomer.grant(app.getString(R.string.revcat_entitlement_premium))
        // The app starts again with the user paid: billing reports the entitlement at start.
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdUtils.isRefreshRequested())
        assertTrue(NotificationConfig.isDisabled())

        val tutorial = launch()
        assertTrue(tutorial.get() is TutorialActivity)
        val main = finishTutorial(tutorial).get()
        assertTrue(main is MainActivity)
        assertFalse((main as MainActivity).binding.ivPremium.isShown)
        assertEquals(0, shownAds())
    }
}
