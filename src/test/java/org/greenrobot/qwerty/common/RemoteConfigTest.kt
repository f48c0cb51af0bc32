/*
 * Robolectric tests of RemoteConfig that first seed defaults through init and setDefaults and then
 * read them back through the typed getters and the value sources. The second test registers one
 * listener through each of the two add methods and starts a fetch. It then idles the main looper,
 * which runs the callbacks posted there, and checks the order in which they were heard.
 */
package org.greenrobot.qwerty.common

import android.app.Application
import android.os.Looper
import appconfig.ConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachGetterAnswersTheDefaultThatWasSet() {
        RemoteConfig.init(context, ConfigDefaults.instance.defaults())
        // The test expects these two keys to sit beside the init defaults rather than replace
        // them, because the next two asserts still read values that came from ConfigDefaults.
        RemoteConfig.setDefaults(mapOf("static_notif_on" to true, "periodic_notif_title" to ""))
        assertEquals("admost-banner", RemoteConfig.getString(context, "admost_banner_id"))
        assertEquals(3L, RemoteConfig.getLong(context, "common_inters_frequency"))
        assertTrue(RemoteConfig.getBoolean(context, "static_notif_on"))
        assertTrue(RemoteConfig.isEnabled(context, "admost_main_banner_enabled"))
        // An empty string set as a default is answered as the empty string.
        assertEquals("", RemoteConfig.getString(context, "periodic_notif_title"))
        // A key with a default that has not been fetched reports the default source.
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT,
            RemoteConfig.getInstance().getValue("updated_in_store").source)
        // A key nobody set is off and not remote.
        assertFalse(RemoteConfig.isEnabled(context, "no_such_key"))
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_STATIC,
            RemoteConfig.getInstance().getValue("no_such_key").source)
    }

    @Test
    fun listenersRegisteredEitherWayHearTheFetch() {
        val heard = mutableListOf<String>()
        RemoteConfig.addListener { heard += "listener" }
        RemoteConfig.addUpdateListener { hasInternet -> heard += "update $hasInternet" }
        RemoteConfig.fetch { heard += "done" }
        // The fetch's callbacks are posted to the main looper, so none of them has run until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last three entries are compared, so anything heard earlier does not fail the
        // test. The expected order is the addListener callback, then the update listener with
        // hasInternet true, then fetch's own callback.
        assertEquals(listOf("listener", "update true", "done"), heard.takeLast(3))
    }
}
