/*
 * Holds the notification's configured resources as a single static instance and turns the
 * notification on or off. Setup stores that instance and registers the remote config default, an
 * update listener and the activity tracker. The instance must exist before anything shows the
 * notification, or requireModule throws. Each remote config update reapplies the stored status and
 * enqueues the daily worker again. The status itself lives in NotifPrefs, and a bound switch
 * changes it through setStatus.
 */
package app.staticnotification

import analytics.FirebaseAnalyticsFactory
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import application.ApplicationHolder
import java.util.concurrent.TimeUnit
import org.greenrobot.qwerty.common.RemoteConfig
import org.greenrobot.staticnotification.DailyNotifUpdateWorker

class StaticNotificationModule private constructor(
    @StringRes val titleRes: Int,
    val textIds: List<Int>,
    @DrawableRes val iconRes: Int,
    @LayoutRes val contentLayout: Int,
    @LayoutRes val bigContentLayout: Int,
) {
    companion object {
        private var instance: StaticNotificationModule? = null

        fun getModuleOrNull(): StaticNotificationModule? = instance

        fun requireModule(): StaticNotificationModule {
            // When setup has not run, check logs the message and then throws an
            // IllegalStateException carrying it.
            check(getModuleOrNull() != null) {
                Log.e("QW_StaticNotification", "StaticNotificationModule is not configured")
                "StaticNotificationModule is not configured"
            }
            return getModuleOrNull()!!
        }

        fun isEnabled(context: Context): Boolean {
            return RemoteConfig.getBoolean(context, "static_notif_on")
        }

        fun initialize(
            app: Application,
            @StringRes titleRes: Int,
            @StringRes textRes: Int,
            @DrawableRes iconRes: Int,
        ) {
            // This path gives only one text and no custom layouts, so the shown text never rotates
            // and the notification uses the big text style.
            setup(app, titleRes, listOf(textRes), iconRes, 0, 0)
        }

        private fun setup(
            app: Application,
            @StringRes titleRes: Int,
            textIds: List<Int>,
            @DrawableRes iconRes: Int,
            @LayoutRes contentLayout: Int,
            @LayoutRes bigContentLayout: Int,
        ) {
            // This replaces any earlier instance, and later shows read whatever was set last.
            instance = StaticNotificationModule(
                titleRes, textIds, iconRes, contentLayout, bigContentLayout
            )
            RemoteConfig.setDefaults(NotifDefaults.defaults)
            RemoteConfig.addUpdateListener(object : RemoteConfig.UpdateListener {
                override fun onConfigUpdated(hasInternet: Boolean) {
                    // This runs on every config update, so the notification is shown or cancelled
                    // again to match the stored status.
                    scheduleDailyUpdate(app, hasInternet)
                }
            })
            app.registerActivityLifecycleCallbacks(ActivityTracker())
        }

        private fun scheduleDailyUpdate(app: Application, hasInternet: Boolean) {
            applyStatus(app, readStatus(app))
            val updateWorkRequest =
                PeriodicWorkRequest.Builder(
                    DailyNotifUpdateWorker::class.java, 1, TimeUnit.DAYS, 15, TimeUnit.MINUTES
                ).build()
            // REPLACE swaps any pending work of this name for the new request, which runs once a
            // day with the final 15 minutes as the flex window.
            WorkManager.getInstance(app).enqueueUniquePeriodicWork(
                "DailyUpdateUniqueWork",
                ExistingPeriodicWorkPolicy.REPLACE, updateWorkRequest
            )
        }

        /**
         * Returns the stored choice if there is one, or else the remote flag, which defaults to
         * true.
         */
        fun readStatus(context: Context): Boolean {
            return NotifPrefs.getStatus(context)
        }

        // Logs a click only on a fresh launch from the notification
        fun onNotificationClick(intent: Intent?, savedInstanceState: Bundle?) {
            // A non-null savedInstanceState means the activity is being recreated rather than
            // launched by a tap.
            if (savedInstanceState != null || intent == null) return
            // The extra is put only on the intent that NotificationHelper.showNotification builds.
            if (intent.getBooleanExtra("static_notification_extra", false)) {
                FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance)
                    .logEvent("static_notification_click", null)
            }
        }

        fun setStatus(context: Context, enabled: Boolean) {
            // Skipping an unchanged value stops a repeated switch event from reposting the
            // notification and advancing the text counter.
            if (enabled == readStatus(context)) return
            applyStatus(context, enabled)
        }

        fun applyStatus(context: Context, enabled: Boolean) {
            NotifPrefs.setStatus(context, enabled)
            if (enabled) {
                NotificationHelper.showNotification(context)
            } else {
                NotificationHelper.cancelNotification(context)
            }
        }

        fun bindSwitch(sw: SwitchCompat) {
            // The checked state is set before the listener is attached, so showing the stored
            // state does not call setStatus.
            sw.isChecked = readStatus(sw.context)
            sw.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
                onSwitchChanged(button, checked)
            }
        }

        private fun onSwitchChanged(button: CompoundButton, checked: Boolean) {
            setStatus(button.context, checked)
        }
    }
}
