/*
 * Declares the Retrofit endpoints for the app's remote content. Each method returns an unexecuted
 * Call that the caller must execute or enqueue. JSON is turned into model lists by the Retrofit
 * instance's converter. Paths that begin with "/" resolve from the base URL's host root.
 */
package com.synonor.happybirthday.bb.api

import com.synonor.happybirthday.bb.model.BirthdayMessage
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.Quotes
import com.synonor.happybirthday.bb.model.WishesImage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @GET("/v1/synonor")
    fun getSynoNor(
        @Query("lang") languageCode: String?,
    ): Call<List<SongModel>>

    @GET("/v1/bdayindifflang")
    fun getBdayMessages(): Call<List<BirthdayMessage>>

    @GET("/v1/quotes")
    fun getQuotes(): Call<List<Quotes>>

    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

    @GET("/v1/quotes_images")
    fun getQuoteImages(): Call<List<GenericImageItem>>

    @GET("/v1/frames")
    fun getFrames(): Call<List<GenericImageItem>>

    @GET("/v1/greetingcards")
    fun getGreetingCards(): Call<List<GenericImageItem>>

    @GET("/v1/nameoncake")
    fun getNameOnCakeImages(): Call<List<GenericImageItem>>

    @GET("/v1/photooncake")
    fun getPhotoOnCakeImages(): Call<List<GenericImageItem>>

    @GET("/v1/specialforfamily")
    fun getSpecialForFamily(): Call<List<SongModel>>

    @GET("/v1/birthdaysongsindifflanguage")
    fun getSynoNorInDiffLanguage(): Call<List<SongModel>>

    @GET("/v1/wishes_images")
    fun getWishesImages(@Query("type") type: String?): Call<List<WishesImage>>
}
