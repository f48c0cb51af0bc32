package com.synonor.happybirthday.bb

import android.app.Activity
import android.os.Looper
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
        NotificationConfig::class.java.getDeclaredField("disabled").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Lets [from] run until it starts the next screen, and opens that screen. */
    private fun next(from: Activity): Activity {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val intent = shadowOf(from).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }
        throw AssertionError("${from.javaClass.simpleName} opened no screen")
    }

    private fun launch() = next(Robolectric.buildActivity(FirstActivity::class.java).setup().get())

    @Test
    fun firstLaunchShowsTheTutorialThenThePaywallAndTheNextLaunchSkipsTheTutorial() {
        val tutorial = launch() as TutorialActivity
        val buttons = tutorial.findViewById<FrameLayout>(R.id.topButtonsLayout)
            .findViewById<LinearLayout>(R.id.ll_buttons)
        // Four page buttons and the next button.
        assertEquals(5, buttons.childCount)
        val nextButton = buttons.getChildAt(4).findViewById<ImageView>(R.id.iv_button)
        repeat(4) {
            nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(next(tutorial) is SubscriptionActivity)

        assertTrue(launch() is SubscriptionActivity)
    }

    @Test
    fun aPaidUserHasNoAdsNoReminderAndNoPaywall() {
        PaidCustomer.grant(app.getString(R.string.revcat_entitlement_premium))
        // The app starts again with the user paid: billing reports the entitlement at start.
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdUtils.isRefreshRequested())
        assertTrue(NotificationConfig.isDisabled())

        org.greenrobot.tutorial.TutorialPrefs.saveLastShowDate(app, "2026-12-01")
        val main = launch()
        assertTrue(main is MainActivity)
        assertFalse((main as MainActivity).binding.ivPremium.isShown)
    }
}
