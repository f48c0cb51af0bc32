/*
 * Caches frame items as LiveData. The first getFramesOrLoad call stores
 * BirthdayRepository.loadFrames() in frames, and later calls return that same object. isLoading
 * starts true.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.birthday.data.BirthdayRepository

import com.synonor.happybirthday.bb.model.GenericImageItem

class FramesViewModel : ViewModel() {

    var frames: MutableLiveData<List<GenericImageItem>>? = null
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getFramesOrLoad(): LiveData<List<GenericImageItem>> {

        // The elvis operator loads only when frames is null, and the !! then reads the value just
        // assigned.
        return frames ?: run {
            frames = BirthdayRepository.loadFrames()
            frames!!
        }
    }
}
