// Part of the RevenueCat stand-in (see Purchases.kt): why a request failed.
package com.revenuecat.purchases

class PurchasesError(val message: String, val underlyingErrorMessage: String? = null)
