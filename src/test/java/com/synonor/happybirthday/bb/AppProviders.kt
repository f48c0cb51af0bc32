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
            // Android attaches the app's own providers to the Application (Robolectric's
            // setupContentProvider gives them the base context, which some cast to Application).
            val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, it)
            it.authority.split(';').forEach { authority -> ShadowContentResolver.registerProviderInternal(authority, provider) }
        }
    }
}
