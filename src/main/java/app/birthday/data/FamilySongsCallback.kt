/*
 * Handles the family-songs reply. A 200 body goes into the same synoNor holder that
 * SynoNorCallback fills, replacing whichever list arrived there last.
 */
package app.birthday.data

import com.synonor.happybirthday.bb.api.SongModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FamilySongsCallback() : Callback<List<SongModel>> {
    override fun onResponse(
        call: Call<List<SongModel>>,
        response: Response<List<SongModel>>
    ) {
        // Other statuses, even 2xx ones other than 200, post their code and message to the shared
        // error state.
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
