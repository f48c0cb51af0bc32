/*
 * Holds playback state for the music player screen and fetches a song's bytes from the repository.
 * getSong replaces songData on each call, so observers of an earlier result stay on the old
 * LiveData.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.databinding.FragmentMusicPlayerBinding
import com.synonor.happybirthday.bb.fragment.MusicPlayerFragment
import okhttp3.ResponseBody

class MusicPlayerViewModel : ViewModel() {
    /**
     * Starts true, so the screen begins in the playing state.
     */
    val isPlaying = MutableLiveData<Boolean>(true)
    var currentSong: MutableLiveData<SongModel>? = MutableLiveData<SongModel>()
    var songName: MutableLiveData<String?>? = MutableLiveData(null)
    var songData: MutableLiveData<ResponseBody>? = null
    lateinit var  binding: FragmentMusicPlayerBinding
    lateinit var fragment: MusicPlayerFragment
    fun getSong(songUrl: String): LiveData<ResponseBody> {
        songData = BirthdayRepository.downloadSong(songUrl)
        return songData as MutableLiveData<ResponseBody>
    }
}
