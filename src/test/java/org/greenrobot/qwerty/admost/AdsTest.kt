/*
 * Robolectric tests of the AdMost-backed ads: banner and native loaders, an interstitial shown
 * every third request, an app-open ad before the next screen, the consent dialog and the premium
 * switch-off. setUp initialises RemoteConfig and AdMost, builds an AppCompatActivity and resets
 * the trial counter, so each test counts interstitial requests from scratch. container makes a
 * full-width LinearLayout the activity's content, and texts gathers every text in a view tree. The
 * premium test changes a process-wide flag and undoes it with FreshStart.reset in finally.
 */
package org.greenrobot.qwerty.admost

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import appconfig.ConfigDefaults
import com.synonor.happybirthday.bb.AppProviders
import com.synonor.happybirthday.bb.FreshStart
import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.AdFormat
import org.greenrobot.qwerty.common.AdRevenueLogger
import org.greenrobot.qwerty.common.AdUtils
import org.greenrobot.qwerty.common.BannerAdLoader
import org.greenrobot.qwerty.common.RemoteConfig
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.init(app, ConfigDefaults.instance.defaults())
        AdMostUtils.configure(app, "admost_app_id")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Reset after the activity is built, so each test's interstitial requests are counted from
        // zero.
        AdUtils.resetTrialCounter()
    }

    /**
     * Each call replaces the activity's content, so only the newest container is attached.
     */
    private fun container() = LinearLayout(activity).also {
        it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        activity.setContentView(it)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first, in child order; for example, a layout holding a TextView "Ad" yields ["Ad"],
     * and other views add nothing.
     */
    private fun texts(view: android.view.View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun bannerAndNativeShowTheirAdInTheContainer() {
        val banner = container()
        AdMostBannerLoader("admost_banner_id").attach(activity).show(banner, null)
        // The banner shows exactly one text, "Ad".
        assertEquals(listOf("Ad"), texts(banner))

        val revenue = mutableListOf<Double>()
        val native = container()
        // The revenue listener is set before attach, so the native impression's revenue is
        // recorded.
        NativeAdLoader("admost_native_id", AdFormat.NATIVE_LARGE).setRevenueListener { revenue += it }
            .attach(activity).show(native, AdDecors.AdDecorsBuilder(activity).enableAll().build())
        // containsAll allows other texts; the decors add the attribution label.
        assertTrue(texts(native).containsAll(listOf("Sample ad", "Open", activity.getString(R.string.qw_cmn_ad_attribution))))
        // One impression reports a revenue of 1.0.
        assertEquals(listOf(1.0), revenue)
    }

    @Test
    fun interstitialShowsOnEveryThirdRequestAndReportsRevenue() {
        val revenue = mutableListOf<Double>()
        val shower = InterstitialAdLoader("all_inters_enabled", "admost_inters_id")
            .setRevenueListener { revenue += it }.attachActivity(activity)
        val opened = mutableListOf<Int>()
        // Six requests, each idled so that its callback and any ad finish before the next one.
        for (request in 1..6) {
            shower.showWithCallback("main_inters", activity, "admost_main_inters_enabled") { opened += request }
            idle()
        }
        // Every request goes on to its screen; only the third and sixth showed an ad first.
        assertEquals((1..6).toList(), opened)
        assertEquals(listOf(1.0, 1.0), revenue)
        // Robolectric starts no manifest provider by itself: start them (Firebase's) as the system would.
        AppProviders.install()
        // Only the absence of an exception is checked here.
        AdRevenueLogger.logAdRevenue(revenue[0])
    }

    @Test
    fun appOpenAdShowsThenOpensTheNextScreen() {
        val revenue = mutableListOf<Double>()
        val next = android.content.Intent(activity, AppCompatActivity::class.java)
        // showOrOpen takes the placement, the enable key and the intent to start once the ad is
        // done.
        AppOpenAd("admost_start_appopen_enabled", "admost_appopen_id").setRevenueListener { revenue += it }
            .attachActivity(activity).showOrOpen("splash_inters", activity, "admost_start_appopen_enabled", next)
        // Nothing happens before the looper runs; afterwards the revenue is logged, next is
        // started and the activity finishes.
        assertFalse(activity.isFinishing)
        idle()
        assertEquals(listOf(1.0), revenue)
        assertEquals(next, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentDialogStoresTheChoice() {
        ConsentHelper.showConsentIfNeeded(activity)
        // idleFor moves the clock 1 s, so tasks delayed within that second run as well.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val dialog = activity.supportFragmentManager.findFragmentByTag("AdMostConsentDialog") as AdMostConsentDialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.tv_no_thanks).performClick()
        idle()
        // "No thanks" stores a consent of false, and the dialog is removing or already detached.
        assertEquals(false, ConsentHelper.getSavedConsent(activity))
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        // A choice is stored, so the dialog is not asked again unless forced.
        ConsentHelper.showConsentIfNeeded(activity)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // With a stored choice, the second call adds no dialog.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AdMostConsentDialog"))
    }

    @Test
    fun premiumStopsEveryAd() {
        val banner = container()
        val holder = AdMostBannerLoader("admost_banner_id").attach(activity)
        holder.show(banner, null)
        val revenue = mutableListOf<Double>()
        val shower = InterstitialAdLoader("all_inters_enabled", "admost_inters_id")
            .setRevenueListener { revenue += it }.attachActivity(activity)
        // A load that the network answers only after ads have stopped.
        val pending = object : BannerAdLoader() {
            override fun usesMargins() = false
            override fun getHeight(context: Context) = 0
            override fun getAdType() = "banner"
            override fun doLoad(context: Activity) {}
            fun answer() = onLoadSucceeded(TextView(activity))
        }
        val pendingHolder = pending.attach(activity)
        // After requestRefresh the shown banner is emptied at once; the checks below expect every
        // ad to stay off.
        AdUtils.requestRefresh()
        try {
            assertEquals(0, banner.childCount)
            holder.show(banner, null)
            // Showing again only hides the container.
            assertEquals(android.view.View.GONE, banner.visibility)
            // A load that succeeds late is still kept hidden in its container.
            pending.answer()
            val other = container()
            pendingHolder.show(other, null)
            assertEquals(android.view.View.GONE, other.visibility)
            var opened = 0
            // Each interstitial request still reaches its callback, but no ad shows and no revenue
            // is reported.
            repeat(3) { shower.showWithCallback("main_inters", activity, "admost_main_inters_enabled") { opened++ } }
            idle()
            assertEquals(3, opened)
            assertTrue(revenue.isEmpty())
        } finally {
            // The flag is process-wide and has no way back; the other tests run in this process.
            FreshStart.reset()
        }
    }
}
