/*
 * Turns the current RemoteConfig values into a unique periodic WorkManager job, or cancels that
 * job when the feature is switched off. It resolves the title and text, falling back to the
 * config's resources. It saves them for the poster, then enqueues with REPLACE, so every call
 * restarts the schedule with fresh values.
 */
package notification

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import org.greenrobot.periodicnotification.PeriodicNotificationWorker
import org.greenrobot.qwerty.common.RemoteConfig
import strings.TextResolver
import java.util.concurrent.TimeUnit

internal object PeriodicNotificationScheduler {
    fun schedule(context: Context) {
        if (!RemoteConfig.getBoolean(context, "periodic_notif_enabled")) {
            try {
                // Any exception from cancelling is swallowed, so a disabled feature never aborts
                // the caller.
                WorkManager.getInstance(context).cancelUniqueWork(MN_PERIODIC_NOTIFICATION_UNIQUE_WORK)
            } catch (ignored: Exception) { }
            return
        }

        // A zero or negative interval becomes one day, for example 0 → 1 and −3 → 1, while 3 stays
        // 3.
        val days = RemoteConfig.getLong(context, "periodic_notif_days").let { if (it <= 0L) 1L else it }
        // A null or blank resolved string falls back to the string resource, so a remote value of
        // "  " still gives the built-in title.
        val title = TextResolver.resolve(RemoteConfig.getString(context, "periodic_notif_title"))
            ?.takeIf { !it.isBlank() }
            ?: context.getString(NotificationConfig.getConfig()?.titleRes ?: 0)
        val text = TextResolver.resolve(RemoteConfig.getString(context, "periodic_notif_text"))
            ?.takeIf { !it.isBlank() }
            ?: context.getString(NotificationConfig.getConfig()?.textRes ?: 0)

        // Saved before enqueuing, so any run of the new job reads this pass's text.
        NotificationPrefs.save(context, title, text)

        val periodicWorkRequest = PeriodicWorkRequest.Builder(
                PeriodicNotificationWorker::class.java,
                days,
                TimeUnit.DAYS,
                15,
                TimeUnit.MINUTES
            )
            .build()

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            MN_PERIODIC_NOTIFICATION_UNIQUE_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequest
        )
    }
}

private const val MN_PERIODIC_NOTIFICATION_UNIQUE_WORK = "PeriodicNotificationUniqueWork"
