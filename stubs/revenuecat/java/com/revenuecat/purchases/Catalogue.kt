// Part of the RevenueCat stand-in (see Purchases.kt): reads the plans it offers from
// catalogue.json beside it on the class path.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import org.json.JSONObject

/**
 * Plans come from catalogue.json on the class path, unlike RevenueCat, which fetches the offerings
 * from its servers.
 */
internal object Catalogue {
    fun load(): Offerings {
        val text = Catalogue::class.java.getResourceAsStream("catalogue.json")!!
            .bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        val offerings = json.getJSONArray("offerings")
        val all = (0 until offerings.length()).map { i ->
            val offering = offerings.getJSONObject(i)
            val packages = offering.getJSONArray("packages")
            Offering(offering.getString("identifier"), (0 until packages.length()).map { j ->
                readPackage(packages.getJSONObject(j))
            })
        }.associateBy { it.identifier }
        return Offerings(all[json.optString("current")], all)
    }

    private fun readPackage(json: JSONObject): Package {
        val period = json.optString("period").takeIf { it.isNotEmpty() }?.let { Period(it) }
        val trial = json.optString("freeTrial").takeIf { it.isNotEmpty() }
            ?.let { SubscriptionOption(Period(it)) }
        val price = Price(json.getString("price"))
        val options = if (period == null) null else SubscriptionOptions(trial)
        return Package(StoreProduct(price, period, options))
    }
}
