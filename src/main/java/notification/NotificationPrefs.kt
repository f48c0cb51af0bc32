/*
 * Keeps the notification title and text in a private SharedPreferences file.
 * `PeriodicNotificationScheduler` writes them, and `NotificationPoster` reads them back when
 * posting.
 */
package notification

import android.content.Context

internal object NotificationPrefs {
    fun save(context: Context, title: String, text: String) {
        // `apply` updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new values.
        context.getSharedPreferences(MN_PERIODICNOTIFICATION, Context.MODE_PRIVATE).edit()
            .putString(MN_TITLE_KEY, title)
            .putString(MN_TEXT_KEY, text)
            .apply()
    }

    fun getTitle(context: Context): String {
        return context.getSharedPreferences(MN_PERIODICNOTIFICATION, Context.MODE_PRIVATE)
            .getString(MN_TITLE_KEY, "")!!
    }

    fun getText(context: Context): String {
        return context.getSharedPreferences(MN_PERIODICNOTIFICATION, Context.MODE_PRIVATE)
            .getString(MN_TEXT_KEY, "")!!
    }
}

private const val MN_PERIODICNOTIFICATION = "mn_periodicnotification"

private const val MN_TITLE_KEY = "title"
private const val MN_TEXT_KEY = "text"
