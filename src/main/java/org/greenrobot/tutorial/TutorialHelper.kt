package org.greenrobot.tutorial

import android.app.Activity
import android.content.Context
import org.greenrobot.qwerty.common.BaseAdManager

/** Decides whether the tutorial opens at launch, and preloads its ads meanwhile. */
class TutorialHelper private constructor() {
    /** The tutorial shows until it has been opened once. */
    fun shouldShow(context: Context): Boolean = TutorialPrefs.getLastShowDate(context) == null

    fun create(activity: Activity, adManager: BaseAdManager, nativeAdManager: BaseAdManager): TutorialAds =
        TutorialAds.from(activity, adManager, nativeAdManager)

    companion object {
        val instance = TutorialHelper()
    }
}
