package org.greenrobot.qwerty.common

import android.app.Activity
import android.widget.LinearLayout

abstract class NativeAdPlacement {
    /**
     * Like BannerAdPlacement.loadBannerAd, the decors argument may be null.
     */
    abstract fun loadBanner(activity: Activity, container: LinearLayout, decors: AdDecors?)

}
