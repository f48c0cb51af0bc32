package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.model.GenericImageItem

class QuoteImagesViewModel : ViewModel() {
    var greetingCards: MutableLiveData<List<GenericImageItem>>? = null
    /**
     * The repository is queried only while greetingCards is null. Later calls return the same
     * LiveData.
     */
    fun getQuoteImages(): LiveData<List<GenericImageItem>> {
        greetingCards?.let {
            return it
        }
        greetingCards = BirthdayRepository.loadQuoteImages()
        return greetingCards as MutableLiveData<List<GenericImageItem>>
    }
}
