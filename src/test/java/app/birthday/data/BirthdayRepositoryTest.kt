/*
 * Runs BirthdayRepository against a local content server that is started before each test. Each
 * test starts a load, then waits on the LiveData holder it fills, running the main looper so that
 * posted callbacks arrive. The tests cover song lists filtered by language, wishes images filtered
 * by type, the bytes of a downloaded song, and the errors posted for a missing file and for a
 * server that cannot be reached.
 */
package app.birthday.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.synonor.happybirthday.bb.R
import contentserver.ContentServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BirthdayRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        ContentServer.start(context.getString(R.string.content_server_base_url))
        // errorState lives longer than any one test, so each test starts it at null.
        BirthdayRepository.errorState.value = null
    }

    /** Lets the main looper run the callbacks until the holder's value is no longer the old one. */
    private fun <T> awaitChange(holder: MutableLiveData<T>, load: () -> Unit): T? {
        val old = holder.value
        load()
        val end = System.currentTimeMillis() + 10_000
        // The comparison is by identity, so a newly posted value counts as a change even if it
        // equals the old one. After ten seconds the loop gives up and returns the unchanged value.
        while (holder.value === old && System.currentTimeMillis() < end) {
            // Runs every callback queued on the main looper. The sleep gives the request's own
            // thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return holder.value
    }

    @Test
    fun twoLanguagesFillTheSongListWithDifferentSongs() {
        val english = awaitChange(BirthdayRepository.getSynoNor()) { BirthdayRepository.loadSynoNor("en") }!!
        // This load fills the same holder as the English one, so the wait lasts until the Spanish
        // list replaces the English list.
        val spanish = awaitChange(BirthdayRepository.getSynoNor()) { BirthdayRepository.loadSynoNor("es") }!!
        assertEquals(setOf("en"), english.map { it.lang }.toSet())
        assertEquals(setOf("es"), spanish.map { it.lang }.toSet())
        // Different addresses show that the two lists hold different songs and do not just carry a
        // different language tag.
        assertNotEquals(english.map { it.url }, spanish.map { it.url })
        val mothers = awaitChange(BirthdayRepository.getWishesImages()) { BirthdayRepository.loadWishesImages("mother") }!!
        assertEquals(setOf("mother"), mothers.map { it.type }.toSet())
    }

    @Test
    fun aSongDownloadHandsBackTheFilesBytes() {
        val url = context.getString(R.string.name_song_address, "Anna")
        // Each download hands back its own holder, which gets that download's body.
        val song = awaitChange(BirthdayRepository.downloadSong(url)) {}!!
        val file = javaClass.classLoader!!.getResourceAsStream("content-server/name-songs/Anna.mp3")
        assertArrayEquals(file.readBytes(), song.bytes())
    }

    @Test
    fun aNameTheServerLacksPostsItsStatus() {
        val url = context.getString(R.string.name_song_address, "Nobody")
        // The holder that downloadSong returns is not used here. The 404 status and its message
        // arrive in errorState instead.
        val error = awaitChange(BirthdayRepository.errorState) { BirthdayRepository.downloadSong(url) }
        assertEquals(ErrorResponse(404, "Not Found"), error)
    }

    @Test
    fun anUnreachableServerPostsAnErrorWithNoStatus() {
        // With the server stopped, the call fails before any response arrives. The finally block
        // starts the server again for the tests that follow.
        ContentServer.stop()
        try {
            val error = awaitChange(BirthdayRepository.errorState) { BirthdayRepository.loadQuotes() }
            assertEquals(ErrorResponse(), error)
        } finally {
            ContentServer.start(context.getString(R.string.content_server_base_url))
        }
    }
}
