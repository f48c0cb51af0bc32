/*
 * Builds a four-page tutorial with four top buttons, a native-ad layout and white colouring, then
 * picks the next screen from the premium state. onResume refreshes premiumGranted through
 * SubscriptionManager, and getNextActivityIntent reads that flag to choose between MainActivity
 * and the subscription screen. The interstitial comes from AdMostAdManager, and the native
 * placement is built from both AdMostAdManager and AdMostNativeAdManager.
 */
package com.synonor.happybirthday.bb

import android.content.Intent
import androidx.fragment.app.Fragment
import com.synonor.happybirthday.bb.fragment.TutorialPagerFragment
import com.synonor.happybirthday.bb.subsc.SubscriptionActivity
import appconfig.PremiumOffer
import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.NativeAdPlacement
import org.greenrobot.qwerty.common.InterstitialAdPlacement
import org.greenrobot.tutorial.BumbleBaseTutorialActivity
import org.greenrobot.tutorial.TutorialAds
import org.greenrobot.tutorial.TutorialButton
import org.greenrobot.tutorial.TutorialConfig
import app.subscription.SubscriptionManager

class TutorialActivity : BumbleBaseTutorialActivity() {

    /**
     * Starts false and is set only by the entitlement callback in onResume. Until that callback
     * has run, getNextActivityIntent treats the user as not premium.
     */
    private var premiumGranted = false

    override fun getTutorialConfig(): TutorialConfig = TutorialConfig.Builder().setColorRes(android.R.color.white).setLayoutRes(R.layout.tutorial_native_ad).setNextBtnRes(R.drawable.button_finish, R.drawable.button_next_2).build()

    override fun getTopButtons(): List<TutorialButton> = listOf(TutorialButton(R.string.tutorial_main_step_1, R.drawable.main_menu1), TutorialButton(R.string.tutorial_main_step_2, R.drawable.main_menu2), TutorialButton(R.string.tutorial_main_step_3, R.drawable.main_menu3), TutorialButton(R.string.tutorial_main_step_4, R.drawable.main_menu4))

    override fun getTutorialPages(): List<Fragment> = listOf(TutorialPagerFragment.newInstance(R.string.tutorial_desc_1, R.drawable.pager1), TutorialPagerFragment.newInstance(R.string.tutorial_desc_2, R.drawable.pager2), TutorialPagerFragment.newInstance(R.string.tutorial_desc_3, R.drawable.pager3), TutorialPagerFragment.newInstance(R.string.tutorial_desc_4, R.drawable.pager4))

    /**
     * There are two cases. If premiumGranted is false and PremiumOffer.isAvailable is true, the
     * user goes to SubscriptionActivity with MainActivity as its next screen. If premiumGranted is
     * true, or no offer is available, the user goes straight to MainActivity.
     */
    override fun getNextActivityIntent(): Intent = if (premiumGranted || !PremiumOffer.isAvailable(this)) Intent(this, MainActivity::class.java)
    else SubscriptionActivity.createIntentWithNext(this, MainActivity::class.java)

    override fun onResume() {
        super.onResume()
        // Runs on every resume and overwrites the flag with the latest result, so a false result
        // clears an earlier true.
        SubscriptionManager.checkEntitlements(this, R.string.onesignal_app) { granted ->
            premiumGranted = granted
        }
    }

    override fun getIntersAd(): InterstitialAdPlacement = AdMostAdManager.createInterstitialSource("admost_tut_inters_enabled")

    override fun getNativeAd(): NativeAdPlacement = TutorialAds.from(this, AdMostAdManager, AdMostNativeAdManager).nativeAd("admost_tut_native_enabled")

    override fun getNativeDecors(): AdDecors = AdDecors.AdDecorsBuilder(this).setShadowColor(R.color.colorGrey).setMargin(30)
            .enableAll().setPaddingStart(7).setTitleColor(R.color.colorWhite).setButtonDrawableColor(R.color.white07)
            .setBackgroundColor(R.color.white07).build()

    override fun onViewPagerPageSelected(position: Int) {
        super.onViewPagerPageSelected(position)
        // With the four pages at 0-based positions, this hides the native ad on pages 1 and 3 (the
        // second and fourth). This override only ever hides the ad and never shows it again.
        if (position % 2 == 1) hideNativeAd()
    }
}
