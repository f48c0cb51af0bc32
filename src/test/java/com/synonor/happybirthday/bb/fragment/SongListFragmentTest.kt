/*
 * Robolectric tests of SongListFragment for its three list types, using the ContentServer that
 * SongScreens starts. For each type the test navigates to music_tab and waits until the fragment's
 * item names equal the expected list. It then checks the adapter class, its count and the toolbar
 * title, and pops back. A second test taps a row and expects MusicPlayerFragment to show and play
 * that song.
 */
package com.synonor.happybirthday.bb.fragment

import androidx.core.os.bundleOf
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.SongListAdapter
import com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SongListFragmentTest {
    /** The names the content-server stand-in lists for each type (its v1 data). */
    private val expected = mapOf(
        0 to listOf("Happy Birthday to You", "Birthday Party", "Cumpleaños Feliz", "Las Mañanitas", "Joyeux Anniversaire"),
        1 to listOf("Happy Birthday Mom", "Happy Birthday Dad", "Happy Birthday Sister"),
        2 to listOf("English", "Spanish", "French", "German", "Italian"),
    )
    /**
     * Toolbar title each type must set; e.g. type 1 must show R.string.artists.
     */
    private val titles = mapOf(0 to R.string.languages, 1 to R.string.artists, 2 to R.string.songs_in_different_languages)

    @Test
    fun eachTypeListsTheServersSongsForItUnderItsTitle() {
        val screens = SongScreens()
        for (type in 0..2) {
            screens.navHost.navController.navigate(R.id.music_tab, bundleOf("type" to type))
            ShadowLooper.idleMainLooper()
            val list = screens.screen as SongListFragment
            // Comparing whole name lists also checks that the server's order is kept.
            screens.waitUntil { list.itemList?.map { it.name } == expected[type] }
            val adapter = list.binding.songsRV.adapter!!
            // Type 2 must use SongsInDifferentLanguageAdapter; types 0 and 1 must use
            // SongListAdapter.
            assertEquals(if (type == 2) SongsInDifferentLanguageAdapter::class else SongListAdapter::class, adapter::class)
            assertEquals(expected[type]!!.size, adapter.itemCount)
            assertEquals(list.getString(titles[type]!!), screens.activity.viewModel.toolBarTitle.value)
            // Pops back so each type opens from the same screen.
            screens.navHost.navController.popBackStack()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aTapPlaysThatSong() {
        val screens = SongScreens()
        screens.navHost.navController.navigate(R.id.music_tab, bundleOf("type" to 2))
        ShadowLooper.idleMainLooper()
        val list = screens.screen as SongListFragment
        // Position 1 of type 2 is Spanish, so the player must show that name.
        screens.waitUntil { list.binding.songsRV.findViewHolderForAdapterPosition(1) != null }
        list.binding.songsRV.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screens.waitUntil { screens.screen is MusicPlayerFragment }
        val player = screens.screen as MusicPlayerFragment
        assertEquals("Spanish", player.binding.songNameTV.text.toString())
        // The test ends once playback has moved past 0.
        screens.waitUntil { (player.exoPlayer?.currentPosition ?: 0) > 0 }
    }
}
