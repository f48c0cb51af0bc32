/*
 * Keeps the name-on-cake screen's image list and a toggle between name and photo modes.
 * isNameSelected starts true, and each click handler sets it to one side.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.model.GenericImageItem

class NameOnCakeViewModel : ViewModel() {
    var nameOnCakeData: MutableLiveData<List<GenericImageItem>>? = null
    var isLoading = MutableLiveData(true)
    var isNameSelected = MutableLiveData(true)
    fun onNameClicked() {
        isNameSelected.value = true
    }

    fun onPhotoClicked() {
        isNameSelected.value = false
    }

    // Loads the images once and reuses the same data afterwards.
    fun nameOnCakeDataOrLoad(): LiveData<List<GenericImageItem>> {
        nameOnCakeData?.let {
            return it
        }
        // This is reached only while the field is null, so the repository is asked once for each
        // view model instance.
        nameOnCakeData = BirthdayRepository.loadNameOnCakeImages()
        return nameOnCakeData!!
    }
}
