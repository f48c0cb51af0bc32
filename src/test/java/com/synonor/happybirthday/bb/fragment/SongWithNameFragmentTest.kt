/*
 * Robolectric tests for the name-song form, which SongScreens shows at the videoFragment
 * destination. Before each test the form is opened, and after it the screens are closed. play
 * types a name, clicks create and polls until a MusicPlayerFragment is shown. backToForm presses
 * back and reads the form again, so later steps act on whatever form instance is on screen. One
 * test checks names that open a player with a matching title and file. The others check that an
 * empty name, or a name after a successful one that fails, leaves the form in place.
 */
package com.synonor.happybirthday.bb.fragment

import android.view.View
import com.synonor.happybirthday.bb.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SongWithNameFragmentTest {
    /**
     * Rebuilt for every test by openForm, and closed by closeForm.
     */
    private lateinit var screens: SongScreens
    private lateinit var form: SongWithNameFragment

    @Before
    fun openForm() {
        screens = SongScreens()
        screens.navHost.navController.navigate(R.id.videoFragment)
        // Navigation runs as a main-looper task, so the looper is idled before the shown screen is
        // read and cast.
        ShadowLooper.idleMainLooper()
        form = screens.screen as SongWithNameFragment
    }

    @After
    fun closeForm() {
        screens.close()
    }

    /** Asks for [name]'s song and waits for the player that opens with it. */
    private fun play(name: String): MusicPlayerFragment {
        form.binding.nameInputET.setText(name)
        form.binding.createTV.performClick()
        // The player does not appear within the click itself, so waitUntil polls for it instead of
        // idling once.
        screens.waitUntil { screens.screen is MusicPlayerFragment }
        return screens.screen as MusicPlayerFragment
    }

    private fun backToForm() {
        screens.activity.onBackPressed()
        screens.waitUntil { screens.screen is SongWithNameFragment }
        // Reassigned because the form shown after back is read fresh instead of reusing the
        // reference taken before play.
        form = screens.screen as SongWithNameFragment
    }

    @Test
    fun eachNameTheServerHoldsOpensThePlayerWithItsOwnSong() {
        // One name starts lower case and one upper case, so the capitalising step below is checked
        // both ways.
        for (name in listOf("anna", "Ben")) {
            val player = play(name)
            // For example, "anna" becomes "Anna", so the title must read "Happy Birthday Anna" and
            // the same "Anna" fills the name_song_address format.
            val title = name.replaceFirstChar { it.uppercase() }
            assertEquals("Happy Birthday $title", player.binding.songNameTV.text.toString())
            // The player's local file must hold exactly the bytes that the formatted address
            // serves.
            assertArrayEquals(URL(player.getString(R.string.name_song_address, title)).readBytes(),
                java.io.File(player.musicPath).readBytes())
            // Passes only once playback has moved past position 0; a null exoPlayer counts as 0
            // and keeps the wait going.
            screens.waitUntil { (player.exoPlayer?.currentPosition ?: 0) > 0 }
            backToForm()
        }
    }

    @Test
    fun anEmptyNameLeavesTheFormAsItIs() {
        // The field is left untouched, so create is clicked with no name.
        form.binding.createTV.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.videoFragment, screens.destination)
        assertEquals(View.VISIBLE, form.binding.nameInputET.visibility)
        assertEquals(View.GONE, form.binding.loading.visibility)
    }

    @Test
    fun aNameTheServerLacksAfterOneItHoldsRestoresTheFormWithTheNetworkErrorToast() {
        // A name that succeeds comes first, so the failing request starts from a form reached by
        // back.
        play("maria")
        backToForm()
        form.binding.nameInputET.setText("zebedee")
        form.binding.createTV.performClick()
        // Polls because the toast arrives only after the request fails.
        screens.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.network_error) }
        // The destination, the visible input and the hidden loader together show that the form was
        // restored.
        assertEquals(R.id.videoFragment, screens.destination)
        assertEquals(View.VISIBLE, form.binding.nameInputET.visibility)
        assertEquals(View.GONE, form.binding.loading.visibility)
    }
}
