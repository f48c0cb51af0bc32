/*
 * Runs the settings bottom sheet end to end on one MainActivity, in this order: opening it from
 * the toolbar action, then its share button, the notification switch, the consent button and the
 * back button. Each step acts through the sheet's binding and idles the main looper before it
 * checks the result.
 */
package com.synonor.happybirthday.bb

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.staticnotification.StaticNotificationModule
import com.synonor.happybirthday.bb.fragment.SettingsFragment
import org.greenrobot.qwerty.admost.AdMostConsentDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    @Test
    fun theSheetSharesSwitchesTheNotificationReopensConsentAndCloses() {
        AppProviders.install()
        FreshStart.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        // The toolbar's settings icon.
        activity.viewModel.onSettingsClicked()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val sheetView = sheet.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet's own view is expected to take the full height.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, sheetView.layoutParams.height)

        sheet.binding.shareTV.performClick()
        // The started intent is a chooser, and the share itself travels in its EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))

        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The switch starts on. Turning it off must store the off state and leave no ongoing
        // notification, and turning it on again must post one.
        assertTrue(sheet.binding.staticSwitch.isChecked)
        sheet.binding.staticSwitch.performClick()
        idle()
        assertFalse(StaticNotificationModule.readStatus(activity))
        assertTrue(shadowOf(notifications).allNotifications.none { it.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0 })
        sheet.binding.staticSwitch.performClick()
        idle()
        assertTrue(shadowOf(notifications).allNotifications.any { it.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0 })

        // The consent dialog a first start shows is closed before the sheet's button reopens it.
        val consent = { activity.supportFragmentManager.fragments.filterIsInstance<AdMostConsentDialogFragment>() }
        consent().forEach { it.dismiss() }
        idle()
        assertTrue(consent().isEmpty())
        assertEquals(View.VISIBLE, sheet.binding.adConsent.visibility)
        sheet.binding.adConsent.performClick()
        // idleFor moves the looper clock forward a full second, so delayed work behind the button
        // runs, which idle alone would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(consent().isNotEmpty())

        sheet.binding.backIV.performClick()
        idle()
        // Back is expected to remove the sheet from the fragment manager, not just hide it.
        assertFalse(sheet.isAdded)
    }
}
