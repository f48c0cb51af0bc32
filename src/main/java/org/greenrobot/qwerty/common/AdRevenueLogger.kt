/*
 * Sends positive ad revenue to Firebase Analytics as an ad_impression event in USD; zero or
 * negative amounts send nothing.
 */
package org.greenrobot.qwerty.common

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object AdRevenueLogger {
    @JvmStatic
    fun logAdRevenue(revenue: Double) {
        if (revenue > 0) {
            // Divided by 1000, so 2.5 is logged as 0.0025.
            val valueInCurrency = revenue / 1000
            val bundle = bundleOf(
                "currency" to "USD",
                "value" to valueInCurrency
            )
            Firebase.analytics.logEvent("ad_impression", bundle)
        }
    }
}
