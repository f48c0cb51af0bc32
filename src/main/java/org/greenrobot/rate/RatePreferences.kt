/*
 * Keeps rating state in the private "mn_rate" preferences: one counter per tag, keyed by prefix
 * plus tag, and the last confirmed rating. RateDialogLauncher increments a tag on each
 * promptForTag and reads the previous rate to decide whether to show the dialog.
 */
package org.greenrobot.rate

import android.content.Context

object RatePreferences {
  private fun getTagRateCount(context: Context, tag: String): Int =
    context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).getInt("$PREF_FOR_TAG$tag", 0)

  /**
   * Returns the new count, so the first call for a tag returns 1.
   */
  fun incrementTagRateCount(context: Context, tag: String): Int =
    getTagRateCount(context, tag).plus(1).also {
      context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).edit()
        .putInt("$PREF_FOR_TAG$tag", it)
        .apply()
    }

  fun setPreviousRate(context: Context, rate: Int) {
    context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).edit().putInt(PREF_PREVIOUS_RATE, rate).apply()
  }

  fun getPreviousRate(context: Context): Int {
    return context.getSharedPreferences(RATE_PREFS, Context.MODE_PRIVATE).getInt(PREF_PREVIOUS_RATE, 0)
  }

  private const val PREF_FOR_TAG = "tag_pref_"

  private const val RATE_PREFS = "mn_rate"

  private const val PREF_PREVIOUS_RATE = "prev_rate"
}
