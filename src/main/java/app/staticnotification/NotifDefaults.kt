/*
 * Supplies the remote config default that turns the notification on.
 */
package app.staticnotification

internal object NotifDefaults {
    val defaults: Map<String, Boolean> = mapOf(
        "static_notif_on" to true
    )
}
