/*
 * Caches one primary banner, one secondary banner and one interstitial per manager, creating each
 * lazily through the abstract factory methods that subclasses implement. Banners are created and
 * shown only when RemoteConfig enables the given key. If the key is disabled, or the factory
 * returns null, the container is hidden. A shown banner is tied to the container's view-tree
 * lifecycle. The placement classes built by the create methods just forward to this manager's show
 * and get methods.
 */
package org.greenrobot.qwerty.common

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

abstract class BaseAdManager {

    /**
     * Created on first use and then reused for every later call, whatever Activity is passed then.
     */
    private var interstitialAd: InterstitialLoader.InterstitialShower? = null
    private var primaryAd: BannerAdLoader.AdHolder? = null
    private var secondaryAd: BannerAdLoader.AdHolder? = null

    // Shows the ad while the container's lifecycle is resumed and releases it on destroy.
    private fun putIntoContainerWithLifecycle(ad: BannerAdLoader.AdHolder, container: LinearLayout, decors: AdDecors?) {
        // Without a view-tree lifecycle owner, nothing is attached and the ad is never shown in
        // this container.
        val lifecycleOwner: LifecycleOwner = container.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ad.hide(container)
            }

            // addObserver replays events up to the current state, so an owner that is already
            // resumed shows the ad at once. Each later resume shows it again.
            override fun onResume(owner: LifecycleOwner) {
                ad.show(container, decors)
            }
        })
    }

    fun createContainerPresenter(enableRCKey: String, positionRCKey: String): BannerAdPlacement = LayoutAdPresenter(positionRCKey, this, enableRCKey)

    fun createInterstitialSource(showRCKey: String): InterstitialAdPlacement = InterstitialSource(showRCKey, this)

    fun createAdPlacement(enableRCKey: String): NativeAdPlacement = object: NativeAdPlacement() {
        override fun loadBanner(activity: Activity, container: LinearLayout, decors: AdDecors?) {
            showSecondaryAd(activity, enableRCKey, container, decors)
        }
    }

    protected abstract fun createPrimaryAd(activity: Activity): BannerAdLoader.AdHolder?

    protected abstract fun createSecondaryAd(activity: Activity): BannerAdLoader.AdHolder?

    protected abstract fun createInterstitialAd(activity: Activity): InterstitialLoader.InterstitialShower?

    fun ensurePrimaryAd(activity: Activity, enableRCKey: String) {
        if (!isAdEnabled(activity, enableRCKey)) return
        // A null factory result is not cached, so the next call tries to create the ad again.
        if (primaryAd == null) primaryAd = createPrimaryAd(activity)
    }

    fun showPrimaryAd(activity: Activity, enableRCKey: String, container: LinearLayout, decors: AdDecors?) {
        if (!isAdEnabled(activity, enableRCKey)) {
            container.visibility = View.GONE
            return
        }

        ensurePrimaryAd(activity, enableRCKey)
        // Hides the container when the factory gave no ad, so no empty space is left.
        primaryAd?.apply { putIntoContainerWithLifecycle(this, container, decors) }
            ?: run { container.visibility = View.GONE }
    }

    fun getInterstitialAd(activity: Activity): InterstitialLoader.InterstitialShower {
        if (interstitialAd == null) interstitialAd = createInterstitialAd(activity)
        // A null factory result falls back to a new DummyIntersLoader on each call, so callers
        // never get null.
        return interstitialAd ?: DummyIntersLoader().attachActivity(activity)
    }

    fun ensureSecondaryAd(activity: Activity, enableRCKey: String) {
        if (!isAdEnabled(activity, enableRCKey)) return
        if (secondaryAd == null) secondaryAd = createSecondaryAd(activity)
    }

    fun showSecondaryAd(activity: Activity, enableRCKey: String, container: LinearLayout, decors: AdDecors?) {
        if (!isAdEnabled(activity, enableRCKey)) {
            container.visibility = View.GONE
            return
        }

        ensureSecondaryAd(activity, enableRCKey)
        secondaryAd?.apply { putIntoContainerWithLifecycle(this, container, decors) } ?: run { container.visibility = View.GONE }
    }

    fun showInterstitial(tag: String, activity: Activity, showRCKey: String, callback: Runnable?) {
        // Only an interstitial already created through getInterstitialAd is shown. Otherwise the
        // callback runs at once.
        interstitialAd?.showWithCallback(tag, activity, showRCKey, callback) ?: callback?.run()
    }

    private fun isAdEnabled(activity: Activity, enableRCKey: String): Boolean = RemoteConfig.isEnabled(activity, enableRCKey)

    class InterstitialSource(
        showRCKey: String,
        private val adManager: BaseAdManager
    ) : InterstitialAdPlacement(showRCKey) {

        override fun createAd(activity: Activity): InterstitialLoader.InterstitialShower = adManager.getInterstitialAd(activity)
    }

    class LayoutAdPresenter(
        positionRCKey: String,
        private val adManager: BaseAdManager,
        private val enableRCKey: String
    ) : BannerAdPlacement(positionRCKey) {

        override fun loadBannerAd(activity: Activity, container: LinearLayout, decors: AdDecors?) {
            adManager.showPrimaryAd(activity, enableRCKey, container, decors)
        }
    }
}
