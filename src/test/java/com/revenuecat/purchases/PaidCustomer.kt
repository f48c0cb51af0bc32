package com.revenuecat.purchases

/** The tests' switch to paid: the billing stand-in's customer holds the given entitlement. */
object PaidCustomer {
    fun grant(entitlementId: String) {
        CustomerRecord.activeEntitlements.add(entitlementId)
    }

    fun reset() {
        CustomerRecord.activeEntitlements.clear()
    }
}
