/*
 * Handles the frames reply by posting a 200 body into frameImages. GreetingCardsCallback also
 * writes that holder, so the later of the two replies wins.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.GenericImageItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FramesCallback() : Callback<List<GenericImageItem>> {
    override fun onResponse(
        call: Call<List<GenericImageItem>>,
        response: Response<List<GenericImageItem>>
    ) {
        // Any status other than 200, such as 204 or 304, becomes an ErrorResponse and leaves the
        // frames holder unchanged.
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getFrameImages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<GenericImageItem>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
