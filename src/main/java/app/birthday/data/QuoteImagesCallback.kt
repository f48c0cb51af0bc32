/*
 * Posts the quote-image list from a 200 reply into the quoteImages holder. Non-200 statuses carry
 * their code and message into the shared error state.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.GenericImageItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class QuoteImagesCallback() : Callback<List<GenericImageItem>> {
    override fun onResponse(
        call: Call<List<GenericImageItem>>,
        response: Response<List<GenericImageItem>>
    ) {
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getQuoteImages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    /**
     * Connection or parsing failures end here and post an ErrorResponse with both fields null.
     */
    override fun onFailure(call: Call<List<GenericImageItem>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
