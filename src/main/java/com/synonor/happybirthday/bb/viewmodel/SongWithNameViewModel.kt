/*
 * Downloads a song through the repository for the song-with-name screen and exposes a loading flag
 * and the screen's binding.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.databinding.FragmentSongWithNameBinding
import okhttp3.ResponseBody

class SongWithNameViewModel : ViewModel() {
    var songData: MutableLiveData<ResponseBody>? = null
    val isLoading = MutableLiveData(false)
    lateinit var  binding: FragmentSongWithNameBinding

    init {
        isLoading.value = false
    }

    fun getSong(songUrl: String): LiveData<ResponseBody> {
        // Each call replaces songData with the LiveData of a fresh download.
        songData = BirthdayRepository.downloadSong(songUrl)
        return songData as MutableLiveData<ResponseBody>
    }
}
