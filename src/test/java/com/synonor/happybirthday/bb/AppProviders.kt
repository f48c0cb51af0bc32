package com.synonor.happybirthday.bb

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver

/**
 * Creates the manifest's content providers as Android does at start (WorkManager's and Firebase's
 * initialisers among them), highest initOrder first; Robolectric leaves them to the test.
 */
object AppProviders {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            // Android gives the app's own providers the Application as context (Robolectric's
            // controller gives its base context, which initialisers casting to Application reject)
            val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, it)
            it.authority.split(';').forEach { authority -> ShadowContentResolver.registerProviderInternal(authority, provider) }
        }
    }
}
