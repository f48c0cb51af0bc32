/*
 * Subclasses supply the pages, the two ad placements, the ad decors, the next-screen intent and a
 * way to show a loading indicator. onCreate builds the pager adapter with a page count capped by
 * remote config, registers the page callback and then loads both ads. Each page change shows or
 * hides the native block for the configured pages, refreshes the interstitial loading indicator
 * and forwards the position to the subclass. Advancing past the last page logs a finish event and
 * hands the next-screen intent to the interstitial shower. Because nextPage can reach
 * lastPageAction, it needs intersAd, which loadAds assigns during onCreate.
 */
package org.greenrobot.tutorial

import analytics.FirebaseAnalyticsFactory
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import application.ApplicationHolder
import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.AdUtils
import org.greenrobot.qwerty.common.NativeAdPlacement
import org.greenrobot.qwerty.common.InterstitialAdPlacement
import org.greenrobot.qwerty.common.InterstitialLoadListener
import org.greenrobot.qwerty.common.InterstitialLoader
import org.greenrobot.qwerty.common.RemoteConfig

/**
 * Base tutorial screen: a [androidx.viewpager2.widget.ViewPager2] carrying tutorial pages, a native
 * ad block (hidden on the configured pages), and an interstitial shown after the last page.
 */
abstract class BaseTutorialActivity : AppCompatActivity(), InterstitialLoadListener {

    /**
     * Nullable so onDestroy can drop it; while it is null, pageCount reads 0 and nextPage does
     * nothing.
     */
    private var pagerAdapter: TutorialPagerAdapter? = null
    private lateinit var nativeVisibilityWrapper: FrameLayout
    /**
     * Zero-based page indices parsed from remote config; the page callback hides the native block
     * on these pages.
     */
    private lateinit var nativeSkippedPages: List<Int>

    private lateinit var tutInters: InterstitialAdPlacement
    private lateinit var intersAd: InterstitialLoader.InterstitialShower
    /**
     * Set only by onIntersLoaded and checked by updateIntersLoadingUI, so the indicator stays off
     * once the ad has loaded.
     */
    private var intersLoaded = false

    abstract fun onViewPagerPageSelected(position: Int)

    protected val pageCount: Int
        get() = pagerAdapter?.itemCount ?: 0

    protected lateinit var viewPager: ViewPager2
        private set

    /**
     * With no adapter, pageCount is 0 and the comparison is against -1, so this returns false for
     * every page.
     */
    protected fun isLastPage(): Boolean = viewPager.currentItem == pageCount - 1

    /**
     * With 3 pages, index 1 moves to index 2, but index 2 runs lastPageAction instead of moving.
     */
    protected fun nextPage() {
        val adapter = pagerAdapter ?: return
        if (viewPager.currentItem < adapter.itemCount - 1) {
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        } else {
            lastPageAction()
        }
    }

    protected fun prevPage() {
        if (viewPager.currentItem > 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mn_tut_activity_base_tutorial)
        TutorialManager.onTutorialCreated(this)

        nativeSkippedPages = getNativeSkippedPages()
        val pages = getTutorialPages()
        // The page count after the remote-config cap is applied.
        val shownPageCount = getPageCount(pages)

        pagerAdapter = TutorialPagerAdapter(this, pages, shownPageCount)

        viewPager = findViewById(R.id.tut_view_pager)
        viewPager.adapter = pagerAdapter

        // hide the native block on the skipped pages
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                nativeVisibilityWrapper.visibility =
                    if (position in nativeSkippedPages) View.INVISIBLE else View.VISIBLE
                // Posted to the view's queue, so the indicator update runs after this callback has
                // returned.
                viewPager.post { updateIntersLoadingUI() }
                onViewPagerPageSelected(position)
            }
        })

        loadAds()

        // The start event is logged only on a fresh launch, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent(
                "tutorial_started",
                null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter = null
    }

    private fun loadAds() {
        val nativeAd = getNativeAd()
        val containerView = findViewById<LinearLayout>(R.id.native_container)
        nativeAd.loadBanner(this, containerView, getNativeDecors())
        // A missing, zero or negative value falls back to 240 dp before the height is converted to
        // pixels.
        val heightDp = RemoteConfig.getLong(this, "tutorial_native_height")
            .takeIf { it > 0 }?.toInt() ?: 240
        val heightPx = AdUtils.dpToPx(this, heightDp)
        containerView.layoutParams =
            containerView.layoutParams.apply { height = heightPx }

        nativeVisibilityWrapper = findViewById(R.id.native_container_wrapper)

        // load the interstitial shown after the last page
        tutInters = getIntersAd()
        // The !! throws if createAd returns null; registering this activity as listener routes the
        // load signal to onIntersLoaded.
        intersAd = tutInters.createAd(this)!!.addLoadListener(this)
    }

    override fun onIntersLoaded() {
        intersLoaded = true
        // Posted in the same way as the page callback, so the spinner on the last page goes away
        // once the ad arrives.
        viewPager.post { updateIntersLoadingUI() }
    }

    protected fun hideNativeAd() {
        nativeVisibilityWrapper.visibility = View.GONE
    }

    abstract fun getNativeAd(): NativeAdPlacement
    abstract fun getIntersAd(): InterstitialAdPlacement

    abstract fun getNativeDecors(): AdDecors
    abstract fun getTutorialPages(): List<Fragment>
    abstract fun getNextActivityIntent(): Intent
    abstract fun showIntersLoadingProgress(visible: Boolean)

    private fun getPageCount(pages: List<Fragment>): Int {
        val tutPageCount = RemoteConfig.getLong(this, "tutorial_page_count")
        // A value of 3 with 5 pages gives 3; a value of 10 gives 5; 0 or less shows all 5.
        // Fragments beyond the cap stay in the list but are never shown.
        return if (tutPageCount > 0) minOf(tutPageCount.toInt(), pages.size) else pages.size
    }

    private fun getNativeSkippedPages(): List<Int> = buildList {
        // page numbers in the RC string are 1-indexed, convert it first
        RemoteConfig.getString(this@BaseTutorialActivity, "tutorial_skip_native_on_pages")
            .split(",")
            .forEach {
                try {
                    // For "2, 4,x" the result is [1, 3]. The "x" entry, and the single blank entry
                    // that an empty string splits into, fail to parse and are dropped.
                    add(it.trim().toInt() - 1)
                } catch (e: NumberFormatException) {
                    // ignore non-numeric entries
                }
            }
    }

    private fun lastPageAction() {
        val firebaseAnalytics =
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance)
        firebaseAnalytics.logEvent("tutorial_finished", null)

        val nextActivityIntent = getNextActivityIntent()
        // The interstitial shower gets the next-screen intent together with the placement's
        // remote-config key; this class never starts that activity itself.
        intersAd.showOrOpen(
            "tut_inters",
            this,
            tutInters.showRCKey,
            nextActivityIntent
        )
    }

    /**
     * The indicator shows only while the user is on the last page and the interstitial has not
     * reported a load.
     */
    private fun updateIntersLoadingUI() {
        if (isLastPage() && !intersLoaded) {
            showIntersLoadingProgress(true)
        } else {
            showIntersLoadingProgress(false)
        }
    }
}
