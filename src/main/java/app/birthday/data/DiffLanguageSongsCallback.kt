/*
 * Sends the different-language song reply to BirthdayRepository: a 200 body goes into its own
 * diffLanguageSongs holder, and other outcomes go to the shared error state.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.api.SongModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DiffLanguageSongsCallback() : Callback<List<SongModel>> {
    override fun onResponse(
        call: Call<List<SongModel>>,
        response: Response<List<SongModel>>
    ) {
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getDiffLanguageSongs().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    /**
     * The Throwable is dropped; observers see only an ErrorResponse whose code and message are
     * both null.
     */
    override fun onFailure(call: Call<List<SongModel>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
