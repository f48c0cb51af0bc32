/*
 * Re-applies the static-notification status currently stored for the app by reading it and passing
 * it straight back, and always reports success to WorkManager.
 */
package org.greenrobot.staticnotification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.staticnotification.StaticNotificationModule

class DailyNotifUpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        StaticNotificationModule.applyStatus(appContext, StaticNotificationModule.readStatus(appContext))
        return Result.success()
    }
}
