/*
 * Robolectric tests of MusicPlayerFragment playing songs from ContentServer through its ExoPlayer.
 * Before each test, SongScreens opens MainActivity, three songs on the server become the SongList,
 * and the player opens on the first song and waits until playback has moved. After each test the
 * activity is ended. The tests cover play and pause, leaving and re-entering the app, next and
 * previous with wrap-around, and saving the song under Music and then sharing it.
 */
package com.synonor.happybirthday.bb.fragment

import android.Manifest
import android.content.Intent
import android.os.Environment
import androidx.core.os.bundleOf
import com.gun0912.tedpermission.TedPermissionActivity
import com.synonor.happybirthday.bb.HostMediaStore
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.model.SongList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MusicPlayerFragmentTest {
    private lateinit var screens: SongScreens
    private lateinit var player: MusicPlayerFragment
    private lateinit var songs: SongList

    @Before
    fun openPlayer() {
        screens = SongScreens()
        songs = SongList().apply {
            for ((file, name) in listOf("happy_birthday_to_you" to "Happy Birthday to You", "birthday_party" to "Birthday Party", "las_mananitas" to "Las Mañanitas")) {
                // Each URL is built from the server base, e.g. base +
                // "/files/songs/birthday_party.mp3" for the second song.
                add(SongModel("en", "${screens.base}/files/songs/$file.mp3", name))
            }
        }
        // Passes the chosen song and the whole list. The list is what next and previous move
        // through.
        screens.navHost.navController.navigate(R.id.musicPlayerFragment, bundleOf("song" to songs[0], "songList" to songs))
        ShadowLooper.idleMainLooper()
        player = screens.screen as MusicPlayerFragment
        // A position above 0 shows that the first song was fetched and decoded with the decoder
        // that SongScreens installs.
        screens.waitUntil { (player.exoPlayer?.currentPosition ?: 0) > 0 }
    }

    @After
    fun closePlayer() {
        screens.close()
    }

    @Test
    fun playPauseStopsAndStartsPlayback() {
        // The first click must pause, turning both playWhenReady and the view model's isPlaying
        // false. The second click restores both.
        player.binding.playPause.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(player.exoPlayer!!.playWhenReady)
        assertEquals(false, player.viewModel.isPlaying.value)
        player.binding.playPause.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(player.exoPlayer!!.playWhenReady)
        assertEquals(true, player.viewModel.isPlaying.value)

        // Paused, then the next song (whose ticker starts with it), then play: one second a second.
        player.binding.playPause.performClick()
        player.binding.nextIV.performClick()
        player.binding.playPause.performClick()
        ShadowLooper.idleMainLooper()
        val from = player.currentPosition
        // The looper clock is moved forward 3 s, so the fragment's position value must rise by
        // exactly 3.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(from + 3, player.currentPosition)
    }

    @Test
    fun leavingTheAppAndComingBackPlaysOn() {
        // Takes MainActivity through pause and stop, as when the user leaves the app, and records
        // ExoPlayer's position in milliseconds.
        screens.controller.pause().stop()
        val at = player.exoPlayer!!.currentPosition
        screens.controller.start().resume()
        // Playback counts as resumed once the player is more than 500 ms past the stopped
        // position.
        screens.waitUntil { player.exoPlayer!!.currentPosition > at + 500 }
        val shown = player.currentPosition
        // From then on the shown position follows the looper clock: 2 s must add exactly 2.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(shown + 2, player.currentPosition)
    }

    @Test
    fun nextAndPreviousMoveThroughTheListAndWrapAroundWithTheTitle() {
        // Five steps over three songs. Next goes 0, 1, 2 and wraps to 0; previous from 0 wraps to
        // 2, then goes to 1.
        val steps = listOf(player.binding.nextIV to 1, player.binding.nextIV to 2, player.binding.nextIV to 0,
            player.binding.previusIV to 2, player.binding.previusIV to 1)
        for ((button, index) in steps) {
            // Keeps the outgoing player so the wait below can check that it was released.
            val last = player.exoPlayer!!
            button.performClick()
            // the song left is released: its playback thread ends
            screens.waitUntil { !last.playbackLooper.thread.isAlive }
            ShadowLooper.idleMainLooper()
            assertEquals(songs[index].name, player.viewModel.currentSong!!.value!!.name)
            // Data binding updates the view later, so pending bindings are run before songNameTV
            // is read.
            player.binding.executePendingBindings()
            assertEquals(songs[index].name, player.binding.songNameTV.text.toString())
            // The new player's media item must carry the song's URL, which checks the file played
            // and not only the title.
            assertEquals(songs[index].url, player.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        }
    }

    @Test
    fun saveWritesTheSongToMusicAndShareSendsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The returned store maps a saved content URI back to a file, which is used for the
        // assertion below.
        val store = HostMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        player.binding.saveIV.performClick()
        ShadowLooper.idleMainLooper()
        // the permission check runs in TedPermission's own screen
        val check = shadowOf(app).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, check.component!!.className)
        // Building TedPermissionActivity runs the check. With permission granted, the save
        // proceeds until the saved_done toast.
        Robolectric.buildActivity(TedPermissionActivity::class.java, check).setup()
        screens.waitUntil { ShadowToast.getTextOfLatestToast() == player.getString(R.string.saved_done) }
        // Example: the first song must land at Music/HappySynoNor/Happy Birthday to You.mp3 on
        // external storage, holding exactly the bytes the server returns for its URL.
        val saved = File(Environment.getExternalStorageDirectory(), "Music/HappySynoNor/${songs[0].name}.mp3")
        assertEquals(saved, store.fileOf(player.musicFileUri!!))
        assertArrayEquals(URL(songs[0].url).readBytes(), saved.readBytes())

        player.binding.shareIV.performClick()
        ShadowLooper.idleMainLooper()
        // If the share went through a chooser, the send intent is the chooser's EXTRA_INTENT;
        // otherwise the started intent is used as is.
        val sent = shadowOf(app).nextStartedActivity.let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared stream must be the URI of the saved file.
        assertEquals(player.musicFileUri, sent.getParcelableExtra(Intent.EXTRA_STREAM))

        // Saving again only says it is saved; back in the app, the song plays on.
        player.binding.saveIV.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(player.getString(R.string.saved_done), ShadowToast.getTextOfLatestToast())
        // A full pause, stop, start, resume cycle; playWhenReady must still be true afterwards.
        screens.controller.pause().stop().start().resume()
        assertTrue(player.exoPlayer!!.playWhenReady)
    }
}
