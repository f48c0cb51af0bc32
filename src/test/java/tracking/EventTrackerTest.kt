/*
 * One test of EventTracker's revenue counting. init takes string ids for its prefs, keys and
 * message formats and a lambda that collects each message. Three revenue events are then tracked
 * against steps at the counts 2 and 4.
 */
package tracking

import android.app.Application
import com.synonor.happybirthday.bb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {
    @Test
    fun aStepIsReportedOnceWhenTheCountReachesIt() {
        val app = RuntimeEnvironment.getApplication()
        val log = mutableListOf<String>()
        EventTracker.instance.init(app, R.string.release_notes_uri, R.string.event_tracker_prefs,
            R.string.event_tracker_count_key, R.string.event_tracker_total_key,
            R.string.event_tracker_revenue_message, R.string.event_tracker_step_message, null) { log += it }
        // Each step pairs an event count with a string resource, and the step message names that
        // resource by its entry name.
        val steps = listOf(2 to R.string.in_app_review_5, 4 to R.string.in_app_review_100)

        EventTracker.instance.trackRevenue(app, 0.5, steps)
        // The message gives the amount, the event number and the running total, each amount with
        // five decimals.
        assertEquals(listOf("Ad revenue 0.50000, event 1, total 0.50000"), log)
        EventTracker.instance.trackRevenue(app, 0.25, steps)
        // At count 2 the total is 0.75, and the last message names the step reached.
        assertEquals("Ad revenue event 2 reached: in_app_review_5", log.last())
        // Cleared so the next assert sees only the third event's messages.
        log.clear()
        EventTracker.instance.trackRevenue(app, 0.25, steps)
        // Count 3 matches no step, so only the revenue line appears, with the total now 0.5 + 0.25
        // + 0.25 = 1.00000.
        assertEquals(listOf("Ad revenue 0.25000, event 3, total 1.00000"), log)
    }
}
