/*
 * Supplies only the secondary ad: a large native ad whose revenue amounts are forwarded to
 * MyApplication.trackAdRevenue. The primary and interstitial factories both return null, so this
 * manager never builds a banner or an interstitial.
 */
package com.synonor.happybirthday.bb

import android.app.Activity
import org.greenrobot.qwerty.admost.NativeAdLoader
import org.greenrobot.qwerty.common.AdFormat
import org.greenrobot.qwerty.common.BaseAdManager
import org.greenrobot.qwerty.common.InterstitialLoader
import org.greenrobot.qwerty.common.BannerAdLoader

object AdMostNativeAdManager : BaseAdManager() {
    /**
     * Returns null for every activity, so this manager offers no primary banner.
     */
    override fun createPrimaryAd(activity: Activity): BannerAdLoader.AdHolder? = null

    override fun createInterstitialAd(activity: Activity): InterstitialLoader.InterstitialShower? = null

    override fun createSecondaryAd(activity: Activity): BannerAdLoader.AdHolder = NativeAdLoader("admost_native_id", AdFormat.NATIVE_LARGE).setRevenueListener { reportNativeRevenue(it) }.attach(activity)

    private fun reportNativeRevenue(v: Double) = MyApplication.trackAdRevenue(v)
}
