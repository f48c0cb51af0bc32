/*
 * Handles the greeting-card reply by posting a 200 body into the frameImages holder, the same one
 * FramesCallback fills. Observers of either request get whichever list lands last.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.GenericImageItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GreetingCardsCallback() : Callback<List<GenericImageItem>> {
    override fun onResponse(
        call: Call<List<GenericImageItem>>,
        response: Response<List<GenericImageItem>>
    ) {
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getFrameImages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    /**
     * A transport failure keeps no cause; it posts ErrorResponse with null code and message.
     */
    override fun onFailure(call: Call<List<GenericImageItem>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
