/*
 * Wraps the RevenueCat Purchases SDK. configure sets up the SDK with an API key taken from
 * resources, stores a single manager instance, and fetches the state of each listed entitlement. A
 * query turns the string resources into IDs, asks the SDK for customer info, and reports one
 * Boolean per ID in the same order; on error it reports false for every ID. The instance's
 * callback receives each list first, and the per-entitlement LiveData values are updated after
 * that. After a completed purchase, statuses are refreshed through the stored instance, so that
 * refresh happens only once configure has run.
 */
package app.subscription

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction
import java.lang.ref.WeakReference

/**
 * Tracks the RevenueCat status of the entitlements given as string resource IDs.
 */

class SubscriptionManager private constructor(
    private val entitlementResIds: List<Int>,
    private val callback: StatusCallback
) {
    /** Live status per entitlement string resource ID */
    private val statusLiveData = mutableMapOf<Int, MutableLiveData<Boolean>>()

    /**
     * Creates the LiveData when an ID gets its first value and sets the value on later calls.
     * LiveData's setValue must be called on the main thread.
     */
    private fun updateStatus(@StringRes entitlementId: Int, value: Boolean) {
        if (statusLiveData[entitlementId] == null) {
            statusLiveData[entitlementId] = MutableLiveData(value)
        } else {
            statusLiveData[entitlementId]!!.value = value
        }
    }

    /**
     * Fetches the status of all entitlements at once and notifies the callback
     */
    private fun fetchStatuses(context: Context) {
        // Queries every configured entitlement and hands the resulting list to deliverStatuses for
        // this instance.
        queryEntitlements(context, entitlementResIds) { deliverStatuses(this, it) }
    }

    companion object {

        private var INSTANCE: SubscriptionManager? = null

        /**
         * Position i in statusList belongs to entitlementResIds[i], and the index guard skips any
         * extra entries. For example, IDs [a, b] with statuses [true, false] set a to true and b
         * to false.
         */
        private fun deliverStatuses(manager: SubscriptionManager, statusList: List<Boolean>) {
            // Notify callback immediately with the fetched statuses
            manager.callback.onStatusList(statusList)

            // Update statusLiveData for each entitlement
            statusList.forEachIndexed { index, status ->
                if (index < manager.entitlementResIds.size) {
                    manager.updateStatus(manager.entitlementResIds[index], status)
                }
            }
        }

        private fun queryEntitlements(
            context: Context,
            entitlementResIds: List<Int>,
            callback: StatusCallback
        ) {
            // The IDs are resolved once, up front, so the order of the statuses follows
            // entitlementResIds.
            val entitlementIds = entitlementResIds.map { context.getString(it) }

            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                    // An ID missing from the customer's entitlements maps to false. Only a
                    // present, active entitlement gives true.
                    val statuses = entitlementIds.map { id ->
                        customerInfo.entitlements[id]?.isActive == true
                    }
                    callback.onStatusList(statuses)
                }

                override fun onError(error: PurchasesError) {
                    logError("getEntitlementListStatus", error)
                    // On failure every requested entitlement reports false, so the list keeps the
                    // same length as the request.
                    callback.onStatusList(entitlementIds.map { false })
                }
            })
        }

        private fun deliverResult(
            statusCallback: BooleanCallback,
            statusList: List<Boolean>
        ) {
            // Only the first status is used. An empty list gives false.
            statusCallback.onResult(statusList.getOrNull(0) == true)
        }

        /**
         * Checks a single entitlement without touching the stored instance or its LiveData. The
         * callback gets true only if that entitlement is active, and false on error.
         */
        fun checkEntitlements(
            context: Context,
            @StringRes entitlementResId: Int,
            statusCallback: BooleanCallback
        ) {
            queryEntitlements(
                context,
                listOf(entitlementResId)
            ) { deliverResult(statusCallback = statusCallback, statusList = it) }
        }

        fun configure(
            context: Context,
            @StringRes publicApiKeyResId: Int,
            entitlementResIdList: List<Int>,
            callback: StatusCallback
        ) {
            Purchases.debugLogsEnabled = true
            val apiKey = context.getString(publicApiKeyResId)
            Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).build())
            // Replaces any earlier instance, so calling configure again drops the previous
            // callback and LiveData map.
            INSTANCE = SubscriptionManager(entitlementResIdList, callback)
            // Starts the first fetch. Its results arrive asynchronously through the callback.
            getInstance()!!.fetchStatuses(context)

            Purchases.sharedInstance.collectDeviceIdentifiers()
        }

        fun getInstance(): SubscriptionManager? = INSTANCE

        /**
         * A null or blank identifier selects the current offering; otherwise the trimmed
         * identifier looks up a named one, so " premium " looks up "premium". A missing offering
         * or an error gives an empty package list.
         */
        fun fetchOfferings(identifier: String? = null, callback: Consumer<List<Package>>) {
            Purchases.sharedInstance.getOfferingsWith(
                onError = {
                    logError("getPackages", it)
                    callback.accept(emptyList())
                },
                onSuccess = { offerings: Offerings ->
                    val offering: Offering? = when {
                        identifier.isNullOrBlank() -> offerings.current
                        else -> offerings[identifier.trim()]
                    }
                    val packages = offering?.availablePackages ?: emptyList()
                    callback.accept(packages)
                }
            )
        }

        fun purchase(activity: Activity, pack: Package, callback: Consumer<PurchaseResult>) {
            // Only a weak reference to the activity is kept for the completion callback. If the
            // activity is gone by then, statuses are not refreshed.
            val actRef = WeakReference(activity)
            Purchases.sharedInstance.purchasePackage(
                activity,
                pack,
                object : PurchaseCallback {
                    override fun onCompleted(
                        storeTransaction: StoreTransaction,
                        customerInfo: CustomerInfo
                    ) {
                        if (getInstance() == null) {
                            Log.e(
                                "QW_Subscription",
                                "INSTANCE is null"
                            )
                        } else {
                            actRef.get()?.let {
                                getInstance()!!.fetchStatuses(it)
                            }
                        }
                        // Success is reported even when the statuses could not be refreshed.
                        callback.accept(PurchaseResult(true))
                    }

                    override fun onError(error: PurchasesError, userCancelled: Boolean) {
                        // A cancellation by the user is not logged, but it is still reported as a
                        // failed result with userCancelled set.
                        if (userCancelled.not()) {
                            logError("makePurchase", error)
                        }
                        callback.accept(PurchaseResult(false, userCancelled))
                    }
                }
            )
        }

        fun setAdjustId(adjustId: String?) {
            // Device identifiers are collected every time. A null adjustId only triggers that
            // collection.
            Purchases.sharedInstance.collectDeviceIdentifiers()
            adjustId?.let {
                Purchases.sharedInstance.setAdjustID(it)
            }
        }

        fun log(message: String) {
            Log.d("QW_Subscription", message)
        }

        private fun logError(source: String, error: PurchasesError) {
            // Uses the same tag as log, and includes both the SDK's message and its underlying
            // error message.
            Log.e("QW_Subscription", "$source: ${error.message} - Underlying Message: ${error.underlyingErrorMessage}")
        }
    }
}
