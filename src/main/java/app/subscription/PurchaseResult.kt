/*
 * The outcome of a purchase, with a flag that separates user cancellation from errors.
 */
package app.subscription

data class PurchaseResult(val success: Boolean, val userCancelled: Boolean = false)
