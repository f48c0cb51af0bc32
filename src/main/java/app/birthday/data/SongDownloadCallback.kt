/*
 * Sends a finished song download to BirthdayRepository: a 200 raw ResponseBody goes to the current
 * download holder, and other statuses go to the error state.
 */
package app.birthday.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SongDownloadCallback() : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.code() == 200) {
            val songData = response.body()
            // The holder is looked up when the reply arrives, so if downloadSong ran again in the
            // meantime, this body lands in the newer holder.
            BirthdayRepository.getDownloadedSong().setValue(songData)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
