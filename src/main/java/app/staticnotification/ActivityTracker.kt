/*
 * Passes each created activity's launch intent and saved state to the module's click check; the
 * other lifecycle callbacks do nothing.
 */
package app.staticnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This runs for every activity created, so the module itself must filter out recreations
        // and launches that did not come from the notification.
        StaticNotificationModule.onNotificationClick(activity.intent, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
