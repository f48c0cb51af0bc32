/*
 * Sends the wishes-image reply to BirthdayRepository: a 200 body fills the wishesImages holder,
 * and non-200 statuses and transport failures fill the shared error state.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.WishesImage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class WishesImagesCallback() : Callback<List<WishesImage>> {
    override fun onResponse(
        call: Call<List<WishesImage>>,
        response: Response<List<WishesImage>>
    ) {
        // Only exactly 200 counts; a 204 reply, for example, becomes ErrorResponse(204, message)
        // instead of an empty list.
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getWishesImages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<WishesImage>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
