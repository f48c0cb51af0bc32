/*
 * Loads song lists for the song list screen from the repository. One list is chosen by type, and a
 * second one comes from loadDiffLanguageSongs. The view model also holds the adapter's click
 * listener and a loading flag.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.adapter.SongListAdapter
import com.synonor.happybirthday.bb.api.SongModel

class SongListViewModel : ViewModel() {
    var songList: MutableLiveData<List<SongModel>>? = null
    var songListInDiffLanguage: MutableLiveData<List<SongModel>>? = null
    var itemList : List<SongModel>? = null
    var itemListener: SongListAdapter.SongClickListener? = null
    var isLoading = MutableLiveData<Boolean>(false)
    fun getSongsByType(type: Int): LiveData<List<SongModel>> {
        // Type 0 picks loadSynoNor, and any other value, such as 1 or -1, picks loadFamilySongs.
        // The result replaces songList on every call.
        songList = if(type == 0) {
            BirthdayRepository.loadSynoNor()
        } else {
            BirthdayRepository.loadFamilySongs()
        }
        return songList as MutableLiveData<List<SongModel>>
    }
    fun getSongsInDiffLang(): LiveData<List<SongModel>> {
        songListInDiffLanguage = BirthdayRepository.loadDiffLanguageSongs()
        return songListInDiffLanguage as MutableLiveData<List<SongModel>>
    }
}
