/*
 * Stores the notification's on/off status and a shown counter in one private preferences file.
 * Until the status has been written once, it falls back to the remote flag.
 */
package app.staticnotification

import android.content.Context

internal object NotifPrefs {
    fun getStatus(context: Context): Boolean {
        return context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
            .getBoolean("status", StaticNotificationModule.isEnabled(context))
    }

    fun setStatus(context: Context, enabled: Boolean) {
        context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("status", enabled)
            .apply()
    }

    // Returns the count before it is incremented.
    fun incrementOpenCount(context: Context): Long {
        val prefs = context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        // The counter starts at 0, so the first caller gets 0 and stores 1.
        val current = prefs.getLong("open_count", 0L)
        prefs.edit().putLong("open_count", current + 1L).apply()
        return current
    }
}
