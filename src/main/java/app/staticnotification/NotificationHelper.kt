/*
 * Builds and posts the single ongoing, low-priority notification that opens the app's launcher
 * activity, and cancels it again. To show it, the code reads the configured resources from the
 * module, advances the stored counter to pick the text, creates the channel, and then builds a
 * pending intent tagged with the extra that the module's click check looks for. Showing and
 * cancelling share notification id 20, so a new show replaces the old notification in place.
 */
package app.staticnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.qwerty.common.AdUtils
import org.greenrobot.qwerty.common.LargeIconLoader
import org.greenrobot.staticnotification.R

object NotificationHelper {
    fun showNotification(context: Context) {
        val module = StaticNotificationModule.requireModule()
        // A title resource of 0 means none was configured, which gives an empty title.
        val contentTitle = if (module.titleRes == 0) "" else context.getString(module.titleRes)
        // Rotates through the configured texts each time the notification is shown
        val contentText = if (module.textIds.isEmpty()) {
            ""
        } else {
            val count = NotifPrefs.incrementOpenCount(context)
            // Each show uses up one count. With three texts, counts 0, 1, 2 and 3 pick indexes 0,
            // 1, 2 and 0.
            context.getString(module.textIds[(count % module.textIds.size).toInt()])
        }
        val icon = module.iconRes
        val largeIcon = LargeIconLoader.load(context)

        // On API 26 and later, a notification posted to a channel that does not exist is not
        // shown, so the channel is made before posting.
        createChannel(context)

        val notificationIntent = getLaunchIntent(context)
        if (notificationIntent != null) {
            // Clearing the task makes a tap start the app fresh in a new task instead of resuming
            // the existing stack.
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AdUtils.markLauncherIntent(notificationIntent)
            // StaticNotificationModule.onNotificationClick logs a click only when this extra is
            // true.
            notificationIntent.putExtra("static_notification_extra", true)
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with request code
        // 0. The immutable flag only exists from API 23 and is required on newer releases.
        val piFlags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= 23)
            PendingIntent.FLAG_IMMUTABLE else 0
        val contentIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, piFlags
        )

        val builder = NotificationCompat.Builder(context, "app_easy_access_notification")
            .setSmallIcon(icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(contentIntent)
            .setOngoing(true)
        // A custom layout replaces the standard content, and the expanded layout is used only
        // alongside it.
        if (module.contentLayout != 0) {
            builder.setCustomContentView(RemoteViews(context.packageName, module.contentLayout))
            if (module.bigContentLayout != 0) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomBigContentView(
                    RemoteViews(
                        context.packageName, module.bigContentLayout
                    )
                )
            }
        } else {
            // Without a custom layout, the text expands in full and the loaded large icon is
            // shown.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            builder.setLargeIcon(largeIcon)
        }

        NotificationManagerCompat.from(context).notify(
            20, builder.build()
        )
    }

    fun cancelNotification(context: Context) {
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancel(20)
    }

    private fun getLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
    }

    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mn_sn_channel_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("app_easy_access_notification", name, importance)
            channel.description = context.getString(R.string.mn_sn_channel_description)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
