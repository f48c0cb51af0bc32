package org.greenrobot.tutorial

import android.app.Activity
import org.greenrobot.qwerty.common.NativeAdPlacement
import org.greenrobot.qwerty.common.BaseAdManager

/**
 * The tutorial's native ad: the native manager's ad, loaded ahead from the launch screen and
 * shown on the tutorial's pages.
 */
class TutorialAds private constructor(private val nativeAdManager: BaseAdManager) {
    fun loadNativeAd(activity: Activity, enableRCKey: String) =
        nativeAdManager.ensureSecondaryAd(activity, enableRCKey)

    fun nativeAd(enableRCKey: String): NativeAdPlacement = nativeAdManager.createAdPlacement(enableRCKey)

    companion object {
        fun from(activity: Activity, adManager: BaseAdManager, nativeAdManager: BaseAdManager) =
            TutorialAds(nativeAdManager)
    }
}
