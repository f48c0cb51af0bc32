// Part of the RevenueCat stand-in (see Purchases.kt): the entitlements this device's customer
// holds. No store here takes payments, so nothing in the app adds to it; only the tests, from
// this package, switch the customer to paid.
package com.revenuecat.purchases;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CustomerRecord {
    static final Set<String> activeEntitlements = ConcurrentHashMap.newKeySet();

    private CustomerRecord() {
    }
}
