/*
 * A callback that receives one Boolean per entitlement, in requested order.
 */
package app.subscription

fun interface StatusCallback {
    fun onStatusList(statusList: List<Boolean>)
}
