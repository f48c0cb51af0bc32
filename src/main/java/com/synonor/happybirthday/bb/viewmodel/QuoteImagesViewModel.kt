package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.model.GenericImageItem

class QuoteImagesViewModel : ViewModel() {
    var quoteImages: MutableLiveData<List<GenericImageItem>>? = null
    /**
     * The repository is queried only while quoteImages is null. Later calls return the same
     * LiveData.
     */
    fun getQuoteImages(): LiveData<List<GenericImageItem>> {
        quoteImages?.let {
            return it
        }
        quoteImages = BirthdayRepository.loadQuoteImages()
        return quoteImages as MutableLiveData<List<GenericImageItem>>
    }
}
