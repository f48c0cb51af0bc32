package com.synonor.happybirthday.bb.fragment

import android.view.View
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SongWithNameFragmentTest {
    private lateinit var screens: SongScreens
    private lateinit var form: SongWithNameFragment

    @Before
    fun openForm() {
        // the repository keeps the last download for the process; a new run starts without it
        BirthdayRepository.getDownloadedSong().value = null
        screens = SongScreens()
        screens.navHost.navController.navigate(R.id.videoFragment)
        ShadowLooper.idleMainLooper()
        form = screens.screen as SongWithNameFragment
    }

    @After
    fun closeForm() {
        screens.close()
    }

    @Test
    fun aNameTheServerHoldsOpensThePlayerTitledWithItAndPlays() {
        form.binding.nameInputET.setText("anna")
        form.binding.createTV.performClick()
        screens.waitUntil { screens.screen is MusicPlayerFragment }
        val player = screens.screen as MusicPlayerFragment
        assertEquals("Happy Birthday Anna", player.binding.songNameTV.text.toString())
        assertTrue(java.io.File(player.musicPath).length() > 0)
        screens.waitUntil { (player.exoPlayer?.currentPosition ?: 0) > 0 }
    }

    @Test
    fun anEmptyNameLeavesTheFormAsItIs() {
        form.binding.createTV.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.videoFragment, screens.destination)
        assertEquals(View.VISIBLE, form.binding.nameInputET.visibility)
        assertEquals(View.GONE, form.binding.loading.visibility)
    }

    @Test
    fun aNameTheServerLacksRestoresTheFormWithTheNetworkErrorToast() {
        form.binding.nameInputET.setText("zebedee")
        form.binding.createTV.performClick()
        screens.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.network_error) }
        assertEquals(R.id.videoFragment, screens.destination)
        assertEquals(View.VISIBLE, form.binding.nameInputET.visibility)
        assertEquals(View.GONE, form.binding.loading.visibility)
    }
}
