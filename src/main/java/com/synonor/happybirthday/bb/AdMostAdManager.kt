package com.synonor.happybirthday.bb

import android.app.Activity
import org.greenrobot.qwerty.admost.AdMostBannerLoader
import org.greenrobot.qwerty.admost.InterstitialAdLoader
import org.greenrobot.qwerty.admost.NativeAdLoader
import org.greenrobot.qwerty.common.AdFormat
import org.greenrobot.qwerty.common.BaseAdManager
import org.greenrobot.qwerty.common.InterstitialLoader
import org.greenrobot.qwerty.common.BannerAdLoader

/**
 * Full manager: a banner as the primary ad, an interstitial, and a large native as the secondary
 * ad. Both revenue listeners forward the amount to MyApplication.trackAdRevenue.
 */
object AdMostAdManager : BaseAdManager() {
    override fun createPrimaryAd(activity: Activity): BannerAdLoader.AdHolder = AdMostBannerLoader("admost_banner_id").attach(activity)

    override fun createInterstitialAd(activity: Activity): InterstitialLoader.InterstitialShower = InterstitialAdLoader("all_inters_enabled", "admost_inters_id").setRevenueListener { reportInterstitialRevenue(it) }.attachActivity(activity)

    override fun createSecondaryAd(activity: Activity): BannerAdLoader.AdHolder = NativeAdLoader("admost_native_id", AdFormat.NATIVE_LARGE).setRevenueListener { reportNativeRevenue(it) }.attach(activity)

    private fun reportInterstitialRevenue(v: Double) = MyApplication.trackAdRevenue(v)

    private fun reportNativeRevenue(v: Double) = MyApplication.trackAdRevenue(v)
}
