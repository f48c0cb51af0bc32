package com.synonor.happybirthday.bb

/**
 * Puts back the ad state a new process starts with. The tests of one run share a process, and
 * the ad managers keep their ads (tied to earlier tests' activities) for the process's life.
 */
object FreshStart {
    fun reset() {
        for (manager in listOf(AdMostAdManager, AdMostNativeAdManager)) {
            for (field in listOf("interstitialAd", "primaryAd", "secondaryAd")) {
                org.greenrobot.qwerty.common.BaseAdManager::class.java.getDeclaredField(field)
                    .apply { isAccessible = true }.set(manager, null)
            }
        }
        val state = Class.forName("org.greenrobot.qwerty.common.AdDisplayState")
        state.getDeclaredField("refreshRequested").apply { isAccessible = true }.setBoolean(null, false)
        state.getDeclaredField("displayCounter").apply { isAccessible = true }.setInt(null, 0)
        org.greenrobot.qwerty.common.AdUtils.resetTrialCounter()
    }
}
