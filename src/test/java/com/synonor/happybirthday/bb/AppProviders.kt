package com.synonor.happybirthday.bb

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers

/**
 * Creates the manifest's content providers as Android does at start (WorkManager's and Firebase's
 * initialisers among them), highest initOrder first; Robolectric leaves them to the test.
 */
object AppProviders {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            // Android hands the app's own providers the Application as their context; Robolectric's
            // setupContentProvider hands them its base context.
            val provider = ReflectionHelpers.callConstructor(Class.forName(it.name)) as ContentProvider
            provider.attachInfo(app, it)
            it.authority.split(';').forEach { authority -> ShadowContentResolver.registerProviderInternal(authority, provider) }
        }
    }
}
