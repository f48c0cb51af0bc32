package org.greenrobot.qwerty.common

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's remote settings over Firebase Remote Config: the modules register their defaults,
 * read values by key, and hear about each fetch through their listeners.
 */
object RemoteConfig {
    fun interface UpdateListener {
        fun onConfigUpdated(hasInternet: Boolean)
    }

    private val listeners = CopyOnWriteArrayList<UpdateListener>()

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun init(context: Context, defaults: Map<String, Any>) {
        setDefaults(defaults)
    }

    @JvmStatic
    fun setDefaults(defaults: Map<String, Any>) {
        getInstance().setDefaultsAsync(defaults)
    }

    fun addListener(listener: () -> Unit) = addUpdateListener { listener() }

    fun addUpdateListener(listener: UpdateListener) {
        listeners += listener
    }

    /** Fetches and activates, tells every listener whether the fetch went through, then [onDone]. */
    fun fetch(onDone: () -> Unit) {
        getInstance().fetchAndActivate().addOnCompleteListener { task ->
            listeners.forEach { it.onConfigUpdated(task.isSuccessful) }
            onDone()
        }
    }

    @JvmStatic
    fun getString(context: Context, key: String): String = getInstance().getString(key)

    @JvmStatic
    fun getLong(context: Context, key: String): Long = getInstance().getLong(key)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = getInstance().getBoolean(key)

    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean = getBoolean(context, key)
}
