/*
 * Holds the notification's title, text and icon resources in one process-wide config and wires up
 * the periodic notification. `init` must run first, usually from `Application`. It stores the
 * config, gives RemoteConfig its defaults, reschedules the work from a RemoteConfig listener, and
 * hooks every activity so notification clicks can be logged.
 */
package notification

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import analytics.FirebaseAnalyticsFactory
import application.ApplicationHolder
import org.greenrobot.qwerty.common.RemoteConfig

class NotificationConfig private constructor(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
) {
    companion object Installer {

        private var disabled = false

        /**
         * Null until `init` runs; readers fall back to resource id 0 when it is absent.
         */
        private var current: NotificationConfig? = null

        fun init(
            application: Application,
            @StringRes titleRes: Int,
            @StringRes textRes: Int,
            @DrawableRes iconRes: Int,
        ) {
            // Set before the listener is added, so a scheduling pass can already read `titleRes`
            // and `textRes` as fallbacks.
            current = NotificationConfig(
                titleRes = titleRes,
                textRes = textRes,
                iconRes = iconRes,
            )
            RemoteConfig.setDefaults(NotificationDefaults.DEFAULTS)
            // The callback captures the `Application`, not an `Activity`, so scheduling keeps a
            // context that outlives any single screen.
            RemoteConfig.addListener { PeriodicNotificationScheduler.schedule(application) }
            application.registerActivityLifecycleCallbacks(NotificationLifecycleCallbacks())
        }

        fun disable() {
            disabled = true
        }

        internal fun getConfig(): NotificationConfig? {
            return current
        }

        internal fun isDisabled(): Boolean {
            return disabled
        }

        internal fun trackClick(clickIntent: Intent?, savedInstanceState: Bundle?) {
            // A null bundle means a fresh creation, so a rotation or process restore that keeps
            // the same launch intent is not counted twice. The extra is set only by
            // `NotificationPoster`.
            if (savedInstanceState == null && clickIntent?.getBooleanExtra("periodic_notification_extra", false) == true) {
                FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("periodic_notification_click", null)
            }
        }
    }

}
