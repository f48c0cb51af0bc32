/*
 * Fetches wishes images of a given type from the repository and replaces wishesImages on every
 * call. isLoading starts true.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.model.WishesImage

class WishesImagesViewModel : ViewModel() {
    var wishesImages: MutableLiveData<List<WishesImage>>? = null
    val isLoading = MutableLiveData(true)

    fun getWishesImages(type: String?): LiveData<List<WishesImage>>? {
        wishesImages = BirthdayRepository.loadWishesImages(type)
        return wishesImages
    }
}
