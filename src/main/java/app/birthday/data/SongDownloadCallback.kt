package app.birthday.data

import q7.i0_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SongDownloadCallback() : Callback<i0_2> {
    override fun onResponse(
        call: Call<i0_2>,
        response: Response<i0_2>
    ) {
        // Only 200 publishes the body, which may be null. Any other status is reported with its
        // code and message.
        if (response.code() == 200) {
            val songData = response.body()
            BirthdayRepository.getDownloadedSong().setValue(songData)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    /**
     * A transport failure gives an ErrorResponse with no code or message.
     */
    override fun onFailure(call: Call<i0_2>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
