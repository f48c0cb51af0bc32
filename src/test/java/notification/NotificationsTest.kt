/*
 * Robolectric tests of the daily reminder and the ongoing static notification. start sets up
 * WorkManager with a synchronous executor and registers a launcher activity for the tap intents.
 * It then initialises RemoteConfig, NotificationConfig and StaticNotificationModule, fetches
 * config and idles the main looper. runPeriod lets the test driver fire the next period of a
 * unique periodic work. assertTapLogs builds the tapped activity and checks RecordingAnalytics,
 * the shadow that records each FirebaseAnalytics.logEvent name. Notifications are looked up by id:
 * 19 for the reminder and 20 for the static one.
 */
package notification

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.staticnotification.StaticNotificationModule
import application.ApplicationHolder
import appconfig.ConfigDefaults
import com.google.firebase.analytics.FirebaseAnalytics
import com.synonor.happybirthday.bb.R
import org.greenrobot.qwerty.common.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.TimeUnit

/** The reminder and the static notification, started as MyApplication and FirstActivity do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingAnalytics::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read through its shadow, so posted notifications can be looked up by id.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun start() {
        // SynchronousExecutor runs each work on the calling thread, so its notification is posted
        // before runPeriod returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // A launcher activity for the taps to open, as the manifest's FirstActivity will be.
        shadowOf(app.packageManager).addActivityIfNotPresent(
            android.content.ComponentName(app, Activity::class.java))
        // With MAIN and LAUNCHER on the plain Activity, the notifications' tap intents resolve to
        // it.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName(app, Activity::class.java),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ApplicationHolder.instance = app
        RemoteConfig.init(app, ConfigDefaults.instance.defaults())
        NotificationConfig.init(app, R.string.notification_title, R.string.notification_text, R.drawable.ic_notification_icon)
        StaticNotificationModule.initialize(app, R.string.birthday_wishes_notification_title,
            R.string.birthday_wishes_notification_description, R.drawable.ic_notification_icon)
        // The fetch callback is empty; idling afterwards runs whatever start-up posted to the main
        // looper.
        RemoteConfig.fetch { }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when nothing is posted under that id.
     */
    private fun posted(id: Int): Notification? = shadowOf(manager).getNotification(id)

    private fun runPeriod(uniqueWork: String) {
        // single() throws unless exactly one work is enqueued under the unique name.
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get().single()
        // Marks the period delay as met, so the next period runs at once on the synchronous
        // executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(info.id)
    }

    /** Opens the app from the notification's tap intent and sees its click event, alone, logged. */
    private fun assertTapLogs(notification: Notification, event: String) {
        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Activity::class.java.name, intent.component!!.className)
        // Events are shared across tests, so they are cleared first and only this activity's
        // create is counted.
        RecordingAnalytics.events.clear()
        Robolectric.buildActivity(Activity::class.java, intent).create()
        // Exactly one event must be logged: the notification's own click event.
        assertEquals(listOf(event), RecordingAnalytics.events)
    }

    @Test
    fun reminderRunsEveryConfiguredPeriodAndStopsAfterDisable() {
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicNotificationUniqueWork").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // The reminder repeats every 1 day.
        assertEquals(TimeUnit.DAYS.toMillis(1), info.periodicityInfo!!.repeatIntervalMillis)
        // The test driver runs the first period at once; the next one when its day has passed.
        manager.cancelAll()
        runPeriod("PeriodicNotificationUniqueWork")
        val reminder = posted(19)!!
        assertEquals("app_reminder_notification", reminder.channelId)
        assertEquals(app.getString(R.string.notification_title), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.notification_text), reminder.extras.getString(Notification.EXTRA_TEXT))
        assertTapLogs(reminder, "periodic_notification_click")

        manager.cancelAll()
        // After disable, the work still runs its period, but no reminder is posted.
        NotificationConfig.disable()
        runPeriod("PeriodicNotificationUniqueWork")
        assertNull(posted(19))
    }

    @Test
    fun staticNotificationShowsSwitchesAndUpdatesDaily() {
        // The static notification is already posted by start, without any period run.
        val shown = posted(20)!!
        assertEquals("app_easy_access_notification", shown.channelId)
        // FLAG_ONGOING_EVENT is set, so the notification is ongoing.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(app.getString(R.string.birthday_wishes_notification_title), shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.birthday_wishes_notification_description), shown.extras.getString(Notification.EXTRA_TEXT))
        assertTapLogs(shown, "static_notification_click")

        // The switch is built on an AppCompatActivity context, and bindSwitch connects it to the
        // module.
        val switch = SwitchCompat(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get())
        StaticNotificationModule.bindSwitch(switch)
        // Unchecking removes id 20, and a daily update while off does not bring it back.
        switch.isChecked = false
        assertNull(posted(20))
        runPeriod("DailyUpdateUniqueWork")
        assertNull(posted(20))
        switch.isChecked = true
        // Checking the switch again posts it at once.
        assertNotNull(posted(20))

        manager.cancelAll()
        // With the switch on, the daily update reposts the notification after it was cancelled.
        runPeriod("DailyUpdateUniqueWork")
        assertNotNull(posted(20))
    }
}

/** Records the events the app logs; Firebase Analytics collects nothing under Robolectric. */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    /**
     * Takes the place of FirebaseAnalytics.logEvent; it keeps only the event name and drops the
     * params.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name
    }

    companion object {
        /**
         * One list for the whole test process, so callers clear it before they record.
         */
        val events = mutableListOf<String>()
    }
}
