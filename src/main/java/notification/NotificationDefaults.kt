/*
 * Fallback values for the remote keys that `NotificationConfig.init` installs.
 */
package notification

internal object NotificationDefaults {
    val DEFAULTS: Map<String, Any> = mapOf(
        "periodic_notif_enabled" to true,
        "periodic_notif_days" to 1L,
        "periodic_notif_title" to "",
        "periodic_notif_text" to "",
    )
}
