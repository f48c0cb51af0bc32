/*
 * Base for banner placements whose subclasses load the ad; selectContainer picks top when the
 * remote config value under positionRCKey is 0.
 */
package org.greenrobot.qwerty.common

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

abstract class BannerAdPlacement(private val positionRCKey: String) {
    abstract fun loadBannerAd(activity: Activity, container: LinearLayout, decors: AdDecors? = null)

    fun selectContainer(context: Context, top: LinearLayout, bottom: LinearLayout): LinearLayout {
        // Any other value, such as 1, picks bottom.
        return if (RemoteConfig.getLong(context, positionRCKey) == 0L) top else bottom
    }

    companion object
}
