/*
 * Sends the birthday-messages reply to BirthdayRepository. A 200 status posts the body to the
 * messages holder, and anything else posts to the shared error state.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.BirthdayMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BirthdayMessagesCallback : Callback<List<BirthdayMessage>> {
    override fun onResponse(
        call: Call<List<BirthdayMessage>>,
        response: Response<List<BirthdayMessage>>
    ) {
        // Only exactly 200 succeeds, so a 204 becomes ErrorResponse(204, message). A null body()
        // on a 200 is posted as null.
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getBirthdayMessages().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<BirthdayMessage>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
