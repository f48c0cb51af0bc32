/*
 * Posts the periodic reminder from the title and text that the scheduler last saved to
 * `NotificationPrefs`. Each call makes sure the channel exists, builds a launch intent marked with
 * the click extra, and wraps it in a `PendingIntent`. It then posts under a fixed id, so a newer
 * reminder replaces an older one instead of stacking.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.periodicnotification.R
import org.greenrobot.qwerty.common.AdUtils
import org.greenrobot.qwerty.common.LargeIconLoader

internal object NotificationPoster {
    /**
     * Runs before every post. Creating a channel that already exists is allowed on Android and
     * does not reset its importance, so repeat calls only refresh the name and description.
     */
    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.mn_pn_channel_name)
            val description: String = context.getString(R.string.mn_pn_channel_description)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            // This id must match the one given to the builder below; on API 26+ a notification
            // whose channel is missing is not shown.
            val channel = NotificationChannel(MN_APP_REMINDER_NOTIFICATION_CHANNEL_ID, name, importance)
            channel.description = description

            // Register the channel with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }

    fun showNotification(context: Context) {
        val title = NotificationPrefs.getTitle(context)
        val text = NotificationPrefs.getText(context)

        // Falls back to 0 when `NotificationConfig.init` has not run.
        val notificationIcon = NotificationConfig.getConfig()?.iconRes ?: 0

        val bitmap: Bitmap? = LargeIconLoader.load(context)

        createNotificationChannel(context)

        // `getLaunchIntent` yields null when the package has no launcher activity, so none of
        // these settings are applied then.
        val intent = getLaunchIntent(context)?.apply {
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // drops whatever the app's task held, so the tap always opens the launcher screen
            // fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AdUtils.markLauncherIntent(this)
            // Read back by `NotificationConfig.trackClick` to log the click.
            putExtra("periodic_notification_extra", true)
        }
        // FLAG_IMMUTABLE exists from API 23. UPDATE_CURRENT refreshes the extras of an existing
        // PendingIntent that has the same request code; the static notification's launch intent
        // uses 0, so this one uses its own id to keep its extra.
        val pendingIntentFlags =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0) or
                    PendingIntent.FLAG_UPDATE_CURRENT
        // `TAG_PN_ID` is both this request code and the notification id below.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, TAG_PN_ID, intent, pendingIntentFlags)

        // Build the notification
        val builder = NotificationCompat.Builder(context, MN_APP_REMINDER_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(notificationIcon)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            .setContentIntent(pendingIntent)

            .setAutoCancel(true)


        // Show the notification
        val notificationManager = NotificationManagerCompat.from(context)
        // Reusing `TAG_PN_ID` makes each post replace the previous reminder in place.
        notificationManager.notify(TAG_PN_ID, builder.build())
    }
}

private const val MN_APP_REMINDER_NOTIFICATION_CHANNEL_ID = "app_reminder_notification"
private const val TAG_PN_ID = 19
