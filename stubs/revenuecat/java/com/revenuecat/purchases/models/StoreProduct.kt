// Part of the RevenueCat stand-in (see Purchases.kt): a product of the catalogue and what a
// completed purchase would record.
package com.revenuecat.purchases.models

/** A subscription has a billing period; a one-time product has none. */
class StoreProduct(
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
)

class Price(val formatted: String)

/** An ISO 8601 duration such as "P1W". */
class Period(val iso8601: String)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class SubscriptionOption(val billingPeriod: Period?)

class StoreTransaction
