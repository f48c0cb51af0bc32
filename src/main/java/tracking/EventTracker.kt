/*
 * Counts ad revenue events and keeps their running total in shared preferences, then logs
 * analytics events at chosen counts. init has to run before trackRevenue, because trackRevenue
 * reads the preference file name, the key names and the release notes text that init stores.
 * trackRevenue reads the stored count and total, adds the new event, writes both back, and then
 * checks the new count against each step.
 */
package tracking

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import analytics.FirebaseAnalyticsFactory

/**
 * Counts the ad revenue events and sums their value. When the count reaches one of the numbered
 * steps it is given, it logs the analytics event that the step's string names, once; each event
 * and each step reached is described to the log callback.
 */
class EventTracker private constructor() {
    private lateinit var app: Application
    private var releaseNotesUri = ""
    private var prefsName = ""
    private var countKey = ""
    private var totalKey = ""
    private var revenueMessage = 0
    private var stepMessage = 0
    private var extras: Bundle? = null
    private var log: (String) -> Unit = {}

    /**
     * The file name, the key names and the release notes text are looked up from string resources
     * here, once. The two message ids are kept as ids because their format arguments are only
     * known on each call.
     */
    fun init(
        app: Application,
        @StringRes releaseNotesUri: Int,
        @StringRes prefsName: Int,
        @StringRes countKey: Int,
        @StringRes totalKey: Int,
        @StringRes revenueMessage: Int,
        @StringRes stepMessage: Int,
        extras: Bundle?,
        log: (String) -> Unit,
    ) {
        this.app = app
        this.releaseNotesUri = app.getString(releaseNotesUri)
        this.prefsName = app.getString(prefsName)
        this.countKey = app.getString(countKey)
        this.totalKey = app.getString(totalKey)
        this.revenueMessage = revenueMessage
        this.stepMessage = stepMessage
        this.extras = extras
        this.log = log
    }

    /**
     * Example: the stored count is 2 and the total is 1.5, and value is 0.5. The new count is 3
     * and the new total is 2.0, so a step (3, id) logs the event that id names, with "value" set
     * to 2.0.
     */
    fun trackRevenue(context: Context, value: Double, steps: List<Pair<Int, Int>>) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val count = prefs.getInt(countKey, 0) + 1
        val total = prefs.getFloat(totalKey, 0f) + value.toFloat()
        // The new count and total go back into the preferences before any event is logged, so the
        // next call builds on them.
        prefs.edit().putInt(countKey, count).putFloat(totalKey, total).apply()
        log(context.getString(revenueMessage, value, count, total))
        for ((step, event) in steps) {
            // The test is exact equality, so a step fires only on the call whose count reaches it.
            // A step listed twice fires twice.
            if (count == step) {
                val name = context.getString(event)
                val params = bundleOf("value" to total.toDouble(), "release_notes" to releaseNotesUri)
                // The extras are put in after the two fixed entries, so an extra with the same key
                // replaces "value" or "release_notes".
                extras?.let { params.putAll(it) }
                FirebaseAnalyticsFactory.getAnalytics(context).logEvent(name, params)
                log(context.getString(stepMessage, step, name))
            }
        }
    }

    companion object {
        val instance = EventTracker()
    }
}
