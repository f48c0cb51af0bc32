/*
 * Posts the name-on-cake image list from a 200 reply into its own nameOnCakeImages holder. Other
 * statuses and transport failures go to the error state that every request shares.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.GenericImageItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NameOnCakeImagesCallback() : Callback<List<GenericImageItem>> {
    override fun onResponse(
        call: Call<List<GenericImageItem>>,
        response: Response<List<GenericImageItem>>
    ) {
        // A 200 with a null body still counts as success and posts null to observers.
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getNameOnCakeImages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<GenericImageItem>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
