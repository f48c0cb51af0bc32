/*
 * Registered once by `NotificationConfig.init`, these callbacks see every activity the app
 * creates. They exist only to log launches that came from the periodic notification; all other
 * callbacks do nothing.
 */
package notification

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class NotificationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The saved state is passed on so that `trackClick` can ignore recreations of the same
        // activity.
        NotificationConfig.trackClick(activity.intent, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
