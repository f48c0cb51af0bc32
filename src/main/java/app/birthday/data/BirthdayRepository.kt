/*
 * Central store for the app's remote content. Each load function builds a fresh ApiClient,
 * enqueues one Retrofit call with its matching callback, and returns a LiveData holder at once;
 * the callback fills that holder later through the getters here. Every request reports problems
 * into the single errorState holder, so an error seen there may come from any load. Some holders
 * are shared: greeting cards and frames both land in frameImages, and family songs and
 * language-selected songs both land in synoNor. Holders keep their last value, so a new observer
 * first sees the previous result.
 */
package app.birthday.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.synonor.happybirthday.bb.MyApplication
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.model.BirthdayMessage
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.Quotes
import com.synonor.happybirthday.bb.model.WishesImage
import okhttp3.ResponseBody
import retrofit2.Call

object BirthdayRepository {
    /**
     * This is a var because downloadSong swaps in a new holder on each call, and callers that kept
     * an older holder stop getting updates.
     */
    private var downloadedSong = MutableLiveData<ResponseBody>()
    private val synoNor = MutableLiveData<List<SongModel>>()
    private val diffLanguageSongs = MutableLiveData<List<SongModel>>()
    private val nameOnCakeImages = MutableLiveData<List<GenericImageItem>>()
    /**
     * Reached both as a field from Java and through getErrorState, and both give the same object.
     */
    @JvmField val errorState = MutableLiveData<ErrorResponse>()
    private var frameImages = MutableLiveData<List<GenericImageItem>>()
    private var quoteImages = MutableLiveData<List<GenericImageItem>>()
    private var quotes = MutableLiveData<List<Quotes>>()
    private var wishesImages = MutableLiveData<List<WishesImage>>()
    private var birthdayMessages = MutableLiveData<List<BirthdayMessage>>()

    fun loadBirthdayMessages(): MutableLiveData<List<BirthdayMessage>> {
        // A new ApiClient per load means a new Retrofit and OkHttpClient per request, so nothing
        // is reused between calls.
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<BirthdayMessage>> = ApiClient(context).apiService.getBdayMessages()
        call.enqueue(BirthdayMessagesCallback())

        // Returned before any reply arrives, so it still holds the previous list, or null, until
        // BirthdayMessagesCallback posts.
        return birthdayMessages
    }

    fun getBirthdayMessages(): MutableLiveData<List<BirthdayMessage>> {
        return birthdayMessages
    }

    /**
     * lang defaults to null and is passed unchanged to ApiService.getSynoNor. The result goes into
     * synoNor, which loadFamilySongs also fills.
     */
    fun loadSynoNor(lang: String? = null): MutableLiveData<List<SongModel>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<SongModel>> = ApiClient(context).apiService.getSynoNor(lang)
        call.enqueue(SynoNorCallback())

        return synoNor
    }

    fun loadDiffLanguageSongs(): MutableLiveData<List<SongModel>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<SongModel>> = ApiClient(context).apiService.getSynoNorInDiffLanguage()
        call.enqueue(DiffLanguageSongsCallback())

        return diffLanguageSongs
    }

    /**
     * Every callback's non-200 and failure paths post here, so one observer covers errors for all
     * loads.
     */
    fun getErrorState(): MutableLiveData<ErrorResponse> {
        return errorState
    }

    fun loadFrames(): MutableLiveData<List<GenericImageItem>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<GenericImageItem>> = ApiClient(context).apiService.getFrames()
        call.enqueue(FramesCallback())

        return frameImages
    }

    fun getDiffLanguageSongs(): MutableLiveData<List<SongModel>> {
        return diffLanguageSongs
    }

    fun getSynoNor(): MutableLiveData<List<SongModel>> {
        return synoNor
    }

    /**
     * Returns frameImages because GreetingCardsCallback posts there. Frame and greeting-card
     * replies overwrite each other in this one holder.
     */
    fun loadGreetingCards(): MutableLiveData<List<GenericImageItem>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<GenericImageItem>> = ApiClient(context).apiService.getGreetingCards()
        call.enqueue(GreetingCardsCallback())

        return frameImages
    }

    fun getFrameImages(): MutableLiveData<List<GenericImageItem>> {
        return frameImages
    }

    fun loadNameOnCakeImages(): MutableLiveData<List<GenericImageItem>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<GenericImageItem>> = ApiClient(context).apiService.getNameOnCakeImages()
        call.enqueue(NameOnCakeImagesCallback())

        return nameOnCakeImages
    }

    fun getNameOnCakeImages(): MutableLiveData<List<GenericImageItem>> {
        return nameOnCakeImages
    }

    fun loadQuoteImages(): MutableLiveData<List<GenericImageItem>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<GenericImageItem>> = ApiClient(context).apiService.getQuoteImages()
        call.enqueue(QuoteImagesCallback())

        return quoteImages
    }

    fun getQuoteImages(): MutableLiveData<List<GenericImageItem>> {
        return quoteImages
    }

    fun loadQuotes(): MutableLiveData<List<Quotes>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<Quotes>> = ApiClient(context).apiService.getQuotes()
        call.enqueue(QuotesCallback())

        return quotes
    }

    fun getQuotes(): MutableLiveData<List<Quotes>> {
        return quotes
    }

    fun getDownloadedSong(): MutableLiveData<ResponseBody> {
        return downloadedSong
    }

    /**
     * songUrl is passed through unchanged as the request target. Each call gets a new holder, so
     * its observer is not handed an earlier download.
     */
    fun downloadSong(songUrl: String): MutableLiveData<ResponseBody> {
        downloadedSong = MutableLiveData()
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<ResponseBody> = ApiClient(context).apiService
            .downloadFileWithDynamicUrlSync(songUrl)
        // SongDownloadCallback calls getDownloadedSong only when the reply lands, so if two
        // downloads overlap, both bodies post into the newest holder.
        call.enqueue(SongDownloadCallback())

        return downloadedSong
    }

    /**
     * Shares synoNor with loadSynoNor, so whichever of the two replies arrives last is what
     * observers see.
     */
    fun loadFamilySongs(): MutableLiveData<List<SongModel>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<SongModel>> = ApiClient(context).apiService.getSpecialForFamily()
        call.enqueue(FamilySongsCallback())

        return synoNor
    }

    /**
     * name may be null and is forwarded unchanged to getWishesImages.
     */
    fun loadWishesImages(name: String?): MutableLiveData<List<WishesImage>> {
        val context: Context = MyApplication.mInstance.applicationContext
        val call: Call<List<WishesImage>> = ApiClient(context).apiService.getWishesImages(name)
        call.enqueue(WishesImagesCallback())

        return wishesImages
    }

    fun getWishesImages(): MutableLiveData<List<WishesImage>> {
        return wishesImages
    }
}
