/*
 * Sends the quotes reply to BirthdayRepository: a 200 body replaces the quotes holder's value, and
 * any other status or a failure goes to errorState.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.model.Quotes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class QuotesCallback() : Callback<List<Quotes>> {
    override fun onResponse(
        call: Call<List<Quotes>>,
        response: Response<List<Quotes>>
    ) {
        // Exactly 200 is required, so for example a 206 is reported as ErrorResponse(206,
        // message).
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getQuotes().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<Quotes>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
