/*
 * Handles the song-list reply from loadSynoNor, posting a 200 body into synoNor, the holder
 * FamilySongsCallback also writes.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.api.SongModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SynoNorCallback() : Callback<List<SongModel>> {
    override fun onResponse(
        call: Call<List<SongModel>>,
        response: Response<List<SongModel>>
    ) {
        // Any other status goes to the shared error state with its code and message, and synoNor
        // keeps its previous list.
        if (response.code() == 200) {
            val body = response.body()
            BirthdayRepository.getSynoNor().setValue(body)
        } else {
            BirthdayRepository.getErrorState().setValue(ErrorResponse(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<List<SongModel>>, t: Throwable) {
        BirthdayRepository.getErrorState().setValue(ErrorResponse())
    }
}
