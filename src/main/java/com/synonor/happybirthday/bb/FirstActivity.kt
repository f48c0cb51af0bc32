/*
 * Launch screen that waits for the remote config fetch and an entitlement check, then picks the
 * next screen and passes its intent to an app-open ad through showOrOpen.
 */
package com.synonor.happybirthday.bb

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import appconfig.PremiumOffer
import app.subscription.SubscriptionManager
import com.synonor.happybirthday.bb.subsc.SubscriptionActivity
import org.greenrobot.qwerty.admost.AppOpenAd
import org.greenrobot.qwerty.common.RemoteConfig
import org.greenrobot.tutorial.TutorialHelper

class FirstActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        RemoteConfig.fetch {
            SubscriptionManager.checkEntitlements(this, R.string.send_report_email_address) { isPremium ->
                val intent = when {
                    // The tutorial check comes first, so the subscription screen is chosen only
                    // for non-premium users who skip the tutorial and for whom PremiumOffer is
                    // available.
                    TutorialHelper.instance.shouldShow(this) -> Intent(this, TutorialActivity::class.java)
                    !isPremium && PremiumOffer.isAvailable(this) -> SubscriptionActivity.createIntentWithNext(this, MainActivity::class.java)
                    else -> Intent(this, MainActivity::class.java)
                }
                AppOpenAd("admost_start_appopen_enabled", "admost_appopen_id")
                    .setRevenueListener {
                        // Ad revenue goes to the same tracking call MainActivity uses for its ads.
                        MyApplication.trackAdRevenue(it)
                    }
                    .attachActivity(this)
                    .addLoadListener {
                        // Each time the load listener fires, the tutorial's native ad is loaded
                        // too.
                        TutorialHelper.instance.create(this, AdMostAdManager, AdMostNativeAdManager).loadNativeAd(this, "admost_tut_native_enabled")
                    }
                    .showOrOpen("splash_inters", this, "admost_start_appopen_enabled", intent)
            }
        }
    }
}
