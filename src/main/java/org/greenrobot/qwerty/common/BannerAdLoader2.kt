package org.greenrobot.qwerty.common

import android.app.Activity
import android.widget.LinearLayout

abstract class BannerAdLoader2 {
    /**
     * Like BannerAdPlacement.loadBannerAd, the adView argument may be null.
     */
    abstract fun loadBanner(activity: Activity, adContainer: LinearLayout, adView: AdDecors?)

}
