/*
 * Process-wide setup that runs before any activity: stores the instance statically, then
 * configures subscriptions, event tracking, remote config defaults, the ad SDK, notifications, the
 * image picker banner and the exit dialog, and limits on-resume ads to MainActivity. The companion
 * holds the callbacks handed to these modules, plus trackAdRevenue, which both activities call
 * with each ad's revenue.
 */
package com.synonor.happybirthday.bb

import android.app.Activity
import android.app.Application
import application.ApplicationHolder
import appconfig.ConfigDefaults
import app.subscription.SubscriptionManager
import exitdialog.ExitDialog
import notification.NotificationConfig
import org.greenrobot.imagepicker.ModuleBannerHolder
import org.greenrobot.qwerty.admost.AdMostOnResumeAdsHelper
import org.greenrobot.qwerty.admost.AdMostUtils
import org.greenrobot.qwerty.common.AdDecors
import org.greenrobot.qwerty.common.AdRevenueLogger
import org.greenrobot.qwerty.common.AdUtils
import org.greenrobot.qwerty.common.RemoteConfig
import app.staticnotification.StaticNotificationModule
import tracking.EventTracker

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must be set before anything calls trackAdRevenue, which reads this lateinit field.
        mInstance = this
        ApplicationHolder.instance = this
        SubscriptionManager.configure(
            this,
            R.string.app_version,
            listOf(R.string.send_report_email_address),
            ::handleRatingResult,
        )
        EventTracker.instance.init(
            this,
            R.string.release_notes_uri,
            R.string.event_tracker_prefs,
            R.string.event_tracker_count_key,
            R.string.event_tracker_total_key,
            R.string.event_tracker_revenue_message,
            R.string.event_tracker_step_message,
            null,
            ::logMessage,
        )
        // Defaults are installed here, before FirstActivity runs its fetch.
        RemoteConfig.init(this, ConfigDefaults.instance.defaults())
        AdMostUtils.configure(this, "admost_app_id")

        NotificationConfig.init(this, R.string.notification_title, R.string.notification_text, R.drawable.ic_notification_icon)
        StaticNotificationModule.initialize(this, R.string.birthday_wishes_notification_title, R.string.birthday_wishes_notification_description, R.drawable.ic_notification_icon)

        ModuleBannerHolder.Companion.init(AdMostAdManager.createContainerPresenter("image_picker_banner_enabled", "image_picker_banner_pos"))
        ExitDialog.instance.configure("exit_dialog_enabled", AdMostAdManager.createAdPlacement("exit_dialog_native_enabled"), AdDecors.AdDecorsBuilder(this).setShadowColor(R.color.white).withoutMargin().setButtonDrawableColor(R.color.white).setBackgroundColor(R.color.white).setPaddingColor(R.color.app_background).build())

        AdMostOnResumeAdsHelper.init(this) {
            // Uses exact class equality, so only MainActivity itself passes, not a subclass.
            isMainActivity(it)
        }
    }

    companion object {
        lateinit var mInstance: MyApplication

        /**
         * Threshold and message pairs passed to EventTracker.trackRevenue on every revenue event.
         */
        private val ratingSteps = listOf(
            5 to R.string.in_app_review_5,
            100 to R.string.in_app_review_100,
        )

        private fun handleRatingResult(statusList: List<Any>) {
            // isNotEmpty short-circuits, so index 0 is read only from a non-empty list; a true
            // first entry triggers an ad refresh and turns notifications off.
            if (statusList.isNotEmpty() && statusList[0] as Boolean) {
                AdUtils.requestRefresh()
                NotificationConfig.disable()
            }
        }

        private fun logMessage(s: String) {
            SubscriptionManager.log(s)
        }

        private fun isMainActivity(activity: Activity): Boolean {
            return activity.javaClass == MainActivity::class.java
        }

        fun trackAdRevenue(adValue: Double) {
            // Each revenue value goes both to the event tracker, together with the rating steps,
            // and to the revenue logger.
            EventTracker.instance.trackRevenue(mInstance, adValue, ratingSteps)
            AdRevenueLogger.logAdRevenue(adValue)
        }
    }
}
