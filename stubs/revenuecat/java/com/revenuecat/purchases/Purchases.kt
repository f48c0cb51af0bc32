// Stand-in for the RevenueCat SDK (com.revenuecat.purchases:purchases needs a billing library
// that is not served, and its store is out of reach here): the members the app calls. It answers
// unpaid: the customer holds no entitlement unless a test grants one (CustomerRecord), a purchase
// never completes, and the plans offered come from the catalogue file it holds (catalogue.json).
package com.revenuecat.purchases

import android.app.Activity
import android.util.Log
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    private val attributes = mutableMapOf<String, String>()

    private fun customerInfo() = CustomerInfo(EntitlementInfos(
        CustomerRecord.activeEntitlements.associateWith { EntitlementInfo(true) }))

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        // Nothing was bought through this store, so a restore finds what the customer holds.
        callback.onReceived(customerInfo())
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val offerings = try {
            Catalogue.load()
        } catch (e: Exception) {
            callback.onError(PurchasesError("The catalogue could not be read", e.message))
            return
        }
        callback.onReceived(offerings)
    }

    fun purchasePackage(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        log("purchase refused: no store here takes payments")
        callback.onError(
            PurchasesError("The purchase could not be completed", "no store is available"),
            false
        )
    }

    fun collectDeviceIdentifiers() {
        // There is no device attribution here; the request is only recorded.
        attributes["\$deviceIdentifiersCollected"] = "true"
    }

    fun setAdjustID(adjustID: String) {
        attributes["\$adjustId"] = adjustID
    }

    private fun log(message: String) {
        if (debugLogsEnabled) Log.d("Purchases", message)
    }

    companion object {
        private var instance: Purchases? = null

        var debugLogsEnabled: Boolean = false

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "Purchases.configure must be called first")

        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases(configuration)
            instance = purchases
            purchases.log("configured with API key ${configuration.apiKey}")
            return purchases
        }
    }
}
