/*
 * Checks the main activity's home list and navigation. A row opens its destination and back
 * returns home; back on the home screen shows the exit dialog with a legible ad button; the
 * premium icon starts the paywall. Each test builds a fresh MainActivity after the same provider
 * install and first-start reset, then drains the main looper so that fragments and navigation
 * settle.
 */
package com.synonor.happybirthday.bb

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.NavHostFragment
import com.synonor.happybirthday.bb.adapter.HomeMenuAdapter
import com.synonor.happybirthday.bb.subsc.SubscriptionActivity
import org.greenrobot.exit.ExitDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppProviders.install()
        FreshStart.reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs only the tasks already due on the main looper; it does not advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A getter, so each use looks up the nav host again and reads its controller's current state.
     */
    private val nav get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun homeListsElevenRowsUnderTheBannerAndARowOpensItsScreen() {
        val home = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homeRV)
        assertEquals(11, home.adapter!!.itemCount)
        assertTrue(activity.binding.bottomContainer.isShown && activity.binding.bottomContainer.childCount > 0)
        assertEquals(activity.getString(R.string.app_name), activity.viewModel.toolBarTitle.value)

        // Giving the list a size and a layout makes it bind rows, so
        // findViewHolderForAdapterPosition can return the holder for position 9 instead of null.
        home.measure(1080, 1920)
        home.layout(0, 0, 1080, 1920)
        val row = home.findViewHolderForAdapterPosition(9) as HomeMenuAdapter.HomeMenuItemHolder
        row.binding.mainLL.performClick()
        idle()
        // Row 9 is expected to open the cake-with-picture screen and to set its title and back
        // arrow.
        assertEquals(R.id.nameOnCakeWithPicFragment, nav.currentDestination!!.id)
        assertEquals(activity.getString(R.string.happy_birthday_in_different_languages),
            activity.viewModel.toolBarTitle.value)
        assertEquals(true, activity.viewModel.isBackVisible.value)

        activity.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun backOnHomeAsksToExitWithAReadableAdAndThePremiumIconOpensThePaywall() {
        activity.onBackPressed()
        idle()
        val exit = activity.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().single()
        // Its ad's button shows its word: the text reads on the button as drawn.
        val button = exit.requireView().findViewById<TextView>(R.id.ad_call_to_action)
        assertEquals("Open", button.text.toString())
        // 4.5 is the WCAG contrast ratio for normal text, and the background colour is sampled at
        // pixel (2, 2) of the drawn button.
        assertTrue(ColorUtils.calculateContrast(button.currentTextColor, button.drawToBitmap().getPixel(2, 2)) >= 4.5)

        assertEquals(View.VISIBLE, activity.binding.ivPremium.visibility)
        activity.binding.ivPremium.performClick()
        assertEquals(SubscriptionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
