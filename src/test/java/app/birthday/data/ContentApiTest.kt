/*
 * Calls each endpoint of the Retrofit service from ApiClient synchronously against the local
 * content server, and checks the decoded bodies. It covers the language filter, the type filter,
 * the quotes' languages, that each other list holds more than one entry, and that the listed
 * addresses point back at the server.
 */
package app.birthday.data

import android.app.Application
import com.synonor.happybirthday.bb.R
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentApiTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored field, so each use builds a fresh ApiClient and service.
     */
    private val api get() = ApiClient(context).apiService

    @Before
    fun startServer() {
        ContentServer.start(context.getString(R.string.content_server_base_url))
    }

    @Test
    fun eachPathAnswersTheServersListForTheQueryGiven() {
        val english = api.getSynoNor("en").execute().body()!!
        val spanish = api.getSynoNor("es").execute().body()!!
        // Of the server's five songs, two are English and two are Spanish.
        assertEquals(listOf("en", "en"), english.map { it.lang })
        assertEquals(listOf("es", "es"), spanish.map { it.lang })
        // No language given: the whole list.
        assertEquals(5, api.getSynoNor(null).execute().body()!!.size)
        assertEquals(listOf("mother", "mother"), api.getWishesImages("mother").execute().body()!!.map { it.type })
        // The quotes span four distinct languages.
        assertEquals(4, api.getQuotes().execute().body()!!.map { it.lang }.distinct().size)
        for (call in listOf(api.getSpecialForFamily(), api.getSynoNorInDiffLanguage(), api.getBdayMessages(),
                api.getQuoteImages(), api.getFrames(), api.getGreetingCards(), api.getNameOnCakeImages(),
                api.getPhotoOnCakeImages())) {
            // The assertion message is the request URL, so a failing endpoint names itself.
            assertTrue(call.request().url().toString(), call.execute().body()!!.size > 1)
        }
        // The addresses in the lists point back at the server the setting names.
        assertTrue(api.getFrames().execute().body()!![0].url.startsWith("http://127.0.0.1:"))
    }
}
