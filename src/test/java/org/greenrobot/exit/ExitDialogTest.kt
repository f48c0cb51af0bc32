/*
 * A Robolectric test of ExitDialog shown twice on one AppCompatActivity. RemoteConfig and AdMost
 * are set up first, then the dialog is configured with an enable key and a native placement from
 * NativeOnly. The first show checks that the native ad fills its container and that "stay"
 * dismisses the dialog without running the exit callback. The second show checks that "leave" runs
 * the callback once and finishes the activity.
 */
package org.greenrobot.exit

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import appconfig.ConfigDefaults
import exitdialog.ExitDialog
import org.greenrobot.qwerty.admost.AdMostUtils
import org.greenrobot.qwerty.admost.NativeAdLoader
import org.greenrobot.qwerty.common.AdFormat
import org.greenrobot.qwerty.common.BannerAdLoader
import org.greenrobot.qwerty.common.BaseAdManager
import org.greenrobot.qwerty.common.InterstitialLoader
import org.greenrobot.qwerty.common.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogTest {
    /** The native-only manager the app gives the exit dialog (as AdMostNativeAdManager). */
    private object NativeOnly : BaseAdManager() {
        /**
         * No primary banner and no interstitial.
         */
        override fun createPrimaryAd(activity: Activity): BannerAdLoader.AdHolder? = null
        override fun createInterstitialAd(activity: Activity): InterstitialLoader.InterstitialShower? = null
        override fun createSecondaryAd(activity: Activity): BannerAdLoader.AdHolder =
            NativeAdLoader("admost_native_id", AdFormat.NATIVE_LARGE).attach(activity)
    }

    @Test
    fun stayKeepsTheAppAndLeaveRunsTheExit() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.init(app, ConfigDefaults.instance.defaults())
        AdMostUtils.configure(app, "admost_app_id")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The placement comes from NativeOnly under the exit_dialog_native_enabled key; the last
        // argument is null.
        ExitDialog.instance.configure("exit_dialog_enabled", NativeOnly.createAdPlacement("exit_dialog_native_enabled"), null)
        // Counts how many times the exit callback runs across both shows.
        var exits = 0

        ExitDialog.instance.show(activity) { exits++ }
        // Idling commits the dialog fragment and lets the native ad show.
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = activity.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
        val native = dialog.requireView().findViewById<LinearLayout>(R.id.native_exit_container)
        // The native container holds exactly one child, the ad view.
        assertEquals(1, native.childCount)
        dialog.requireView().findViewById<View>(R.id.btn_stay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After stay, the fragment is gone, the callback has not run and the activity keeps
        // running.
        assertNull(activity.supportFragmentManager.findFragmentByTag("exit_dialog"))
        assertEquals(0, exits)
        assertFalse(activity.isFinishing)

        ExitDialog.instance.show(activity) { exits++ }
        shadowOf(Looper.getMainLooper()).idle()
        // A new dialog fragment is looked up, because the first one was removed.
        dialog = activity.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_leave).performClick()
        // No idle is needed: the callback and finishing happen within the click.
        assertEquals(1, exits)
        assertTrue(activity.isFinishing)
    }
}
