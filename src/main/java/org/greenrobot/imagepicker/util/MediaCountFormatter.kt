/*
 * Picks the plural form of mn_ip_media_count for count and inserts count into it.
 */
package org.greenrobot.imagepicker.util

import android.content.Context

import org.greenrobot.imagepicker.R

object MediaCountFormatter {
    fun format(context: Context, count: Int): String {
        return context.resources.getQuantityString(R.plurals.mn_ip_media_count, count, count)
    }
}
