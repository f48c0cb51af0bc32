/*
 * WorkManager job that posts a notification through NotificationPoster unless NotificationConfig
 * reports notifications as disabled.
 */
package org.greenrobot.periodicnotification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import notification.NotificationConfig
import notification.NotificationPoster

class PeriodicNotificationWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        if (!NotificationConfig.isDisabled()) {
            NotificationPoster.showNotification(appContext)
        }
        // Reports success even when nothing was posted, so WorkManager does not retry.
        return Result.success()
    }

}
