/*
 * Robolectric tests for the quotes screen and the birthday-messages screen, whose lists
 * ContentServer supplies. ScreenDriver opens a destination, idles the looper and polls with
 * waitFor, while the tests read the adapters' item lists and click rows through row. The quote
 * test walks the chain quotes, text editor (feedbackFragment), quote images
 * (bitmapSelectionFragment), editorFragment, then back again. After each test the server is
 * stopped. aFailedLoadToasts also stops it early and restarts it in a finally block, so later
 * tests in the class still find it.
 */
package com.synonor.happybirthday.bb.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.LinearLayout
import android.widget.TextView
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.MessagesAdapter
import com.synonor.happybirthday.bb.adapter.QuotesAdapter
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextScreensTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test drives its own
     * ScreenDriver.
     */
    private val screens = ScreenDriver()

    /** Frees the port for the next test class, which may run in another Robolectric sandbox. */
    @After
    fun stopContentServer() = ContentServer.stop()

    /**
     * Yields null while the binding or adapter is not set yet, or when the adapter is not a
     * QuotesAdapter, so polling conditions fail instead of throwing.
     */
    private fun shownQuotes(quotes: QuotesFragment) = (quotes.binding?.quotesRV?.adapter as? QuotesAdapter)?.itemList

    private fun openQuotes(): QuotesFragment {
        val quotes = screens.open(R.id.quotesFragment) as QuotesFragment
        // The English tab is shown first and is expected to hold two quotes; the wait ends only
        // when both are listed.
        screens.waitFor("English quotes listed") { shownQuotes(quotes)?.size == 2 }
        return quotes
    }

    @Test
    fun eachLanguageTabListsOnlyItsQuotesAndIsMarked() {
        val quotes = openQuotes()
        assertEquals(setOf("en"), shownQuotes(quotes)!!.map { it.lang }.toSet())
        // The tab TextViews are children of the scroll view's single child; index 0 is English and
        // index 1 is Spanish, as the language assertions show.
        val tabs = quotes.binding!!.tabsScrollView.getChildAt(0) as LinearLayout
        tabs.getChildAt(1).performClick()
        screens.idle()
        // After idling, pending data bindings are run so that the adapter holds the Spanish list
        // before it is read.
        quotes.binding!!.executePendingBindings()
        assertEquals(listOf("es", "es"), shownQuotes(quotes)!!.map { it.lang })
        val white = screens.context.getColor(R.color.white)
        // The selected tab's text is white and the other tab's is not, which is how the selection
        // is marked.
        assertEquals(white, (tabs.getChildAt(1) as TextView).currentTextColor)
        assertTrue((tabs.getChildAt(0) as TextView).currentTextColor != white)
    }

    @Test
    fun shareSendsTheQuotesText() {
        val quotes = openQuotes()
        val quote = shownQuotes(quotes)!![1]
        // Clicking the share button in row 1 should start a plain-text ACTION_SEND carrying that
        // quote's text.
        screens.row(quotes.binding!!.quotesRV, 1).itemView.findViewById<android.view.View>(R.id.shareButton).performClick()
        val sent = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        assertEquals(quote.text, sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aQuoteGoesToTheTextEditorAndItsBitmapOntoAQuoteImageInTheEditorAndBackToTheQuotes() {
        val quotes = openQuotes()
        val quote = shownQuotes(quotes)!![0]
        screens.row(quotes.binding!!.quotesRV, 0).itemView.findViewById<android.view.View>(R.id.quoteCard).performClick()
        screens.idle()
        // The quote card opens feedbackFragment with isParagraph true and the quote text as
        // arguments.
        assertEquals(R.id.feedbackFragment, screens.nav.currentDestination?.id)
        val editorArgs = screens.nav.currentBackStackEntry!!.arguments!!
        assertTrue(editorArgs.getBoolean("isParagraph"))
        assertEquals(quote.text, editorArgs.getString("text"))
        // The text editor's done: its bitmap goes back on the quotes screen's entry.
        val textBitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888)
        // The test plays the editor's part: it stores the bitmap on the previous entry and then
        // pops back to it.
        screens.nav.previousBackStackEntry!!.savedStateHandle["textBitmap"] = textBitmap
        screens.nav.popBackStack()
        screens.idle()
        // Popping back delivers the bitmap, and the quotes screen moves straight on to the quote
        // images.
        assertEquals(R.id.bitmapSelectionFragment, screens.nav.currentDestination?.id)
        val images = screens.current() as QuoteImagesFragment
        screens.waitFor("quote images listed") {
            (images.binding?.quoteImagesRV?.adapter as? NameOnCakeAdapter)?.itemList?.all { it.url.contains("quote_bg_") } == true
        }
        screens.row(images.binding!!.quoteImagesRV, 0).itemView.findViewById<android.view.View>(R.id.itemImage).performClick()
        screens.idle()
        assertEquals(R.id.editorFragment, screens.nav.currentDestination?.id)
        // assertSame requires the very Bitmap object that the test made to reach the editor's
        // arguments.
        assertSame(textBitmap, screens.nav.currentBackStackEntry!!.arguments!!.getParcelable<Bitmap>("textBitmap"))

        // Back leads through the quote images to the quotes list, which stays.
        for (screen in listOf(R.id.bitmapSelectionFragment, R.id.quotesFragment)) {
            screens.activity.onBackPressed()
            screens.idle()
            assertEquals(screen, screens.nav.currentDestination?.id)
        }
    }

    @Test
    fun copyPutsTheTranslationOnTheClipboardAndToasts() {
        // The nameOnCakeWithPicFragment destination is shown by BirthdayMessagesFragment; six
        // messages are expected.
        val messages = screens.open(R.id.nameOnCakeWithPicFragment) as BirthdayMessagesFragment
        screens.waitFor("messages listed") { (messages.binding?.messagesRV?.adapter as? MessagesAdapter)?.itemCount == 6 }
        val message = (messages.binding!!.messagesRV.adapter as MessagesAdapter).itemList[2]
        screens.row(messages.binding!!.messagesRV, 2).itemView.findViewById<android.view.View>(R.id.copyButton).performClick()
        val clipboard = screens.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the message's translate field, taken from row 2.
        assertEquals(message.translate, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(screens.context.getString(R.string.your_message_is_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedLoadToasts() {
        // With the server down, the list load fails and the screen must toast
        // internet_connection_errror.
        ContentServer.stop()
        try {
            screens.open(R.id.nameOnCakeWithPicFragment)
            val expected = screens.context.getString(R.string.internet_connection_errror)
            screens.waitFor("error toast") { ShadowToast.getTextOfLatestToast() == expected }
        } finally {
            // The restart runs even if the wait fails, so the next tests start with a serving
            // ContentServer.
            ContentServer.start(screens.context.getString(R.string.content_server_base_url))
        }
    }
}
