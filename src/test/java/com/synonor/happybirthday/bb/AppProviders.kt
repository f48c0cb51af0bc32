package com.synonor.happybirthday.bb

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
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
            @Suppress("UNCHECKED_CAST")
            val provider = Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).get()
            // Android gives a provider of the app's own package the Application as its context
            // (Robolectric's setupContentProvider gives the base context).
            provider.attachInfo(app, it)
            it.authority.split(';').forEach { authority -> ShadowContentResolver.registerProviderInternal(authority, provider) }
        }
    }
}
