/*
 * Base for interstitial placements; subclasses build a shower or return null.
 */
package org.greenrobot.qwerty.common

import android.app.Activity

abstract class InterstitialAdPlacement(val showRCKey: String) {
    abstract fun createAd(activity: Activity): InterstitialLoader.InterstitialShower?

}
