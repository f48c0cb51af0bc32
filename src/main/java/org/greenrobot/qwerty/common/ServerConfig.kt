package org.greenrobot.qwerty.common

import android.content.Context

/**
 * Where the content server is: the base-URL setting (a string resource), which points at the
 * content server on this machine.
 */
object ServerConfig {
    @JvmStatic
    fun getBaseUrl(context: Context): String = context.getString(R.string.content_server_base_url)
}
