/*
 * Reads and writes a single last-show date string in the private "mn_tutorial" preferences;
 * reading returns null until one is saved.
 */
package org.greenrobot.tutorial

import android.content.Context

object TutorialPrefs {

    fun getLastShowDate(context: Context): String? =
        context.getSharedPreferences("mn_tutorial", Context.MODE_PRIVATE)
            .getString("last_show_date", null)

    fun saveLastShowDate(context: Context, dateStr: String) {
        context.getSharedPreferences("mn_tutorial", Context.MODE_PRIVATE)
            .edit()
            .putString("last_show_date", dateStr)
            .apply()
    }

}
