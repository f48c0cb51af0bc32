package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands out the app's Firebase Analytics, where every screen logs its events. */
object FirebaseAnalyticsFactory {
    @JvmStatic
    fun getAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
