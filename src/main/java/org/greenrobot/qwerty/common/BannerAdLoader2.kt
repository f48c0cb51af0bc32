package org.greenrobot.qwerty.common

import android.app.Activity
import android.widget.LinearLayout

abstract class BannerAdLoader2 {
    /**
     * Unlike BannerAdPlacement.loadBannerAd, the adView argument here is required and cannot be
     * null.
     */
    abstract fun loadBanner(activity: Activity, adContainer: LinearLayout, adView: AdDecors)

}
