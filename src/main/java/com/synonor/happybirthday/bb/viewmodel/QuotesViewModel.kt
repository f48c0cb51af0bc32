/*
 * Tracks which of four quote languages is selected and loads quotes from the repository. The four
 * flags work as a group with one member set: each click handler sets its own flag true and the
 * other three false. Exactly one flag is true after any handler runs, and English is selected at
 * the start.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.model.Quotes

class QuotesViewModel : ViewModel() {
    var quotes: MutableLiveData<List<Quotes>>? = null
    val isEngSelected = MutableLiveData(true)
    val isHinduSelected = MutableLiveData(false)
    val isEspSelected = MutableLiveData(false)
    val isFrenchSelected = MutableLiveData(false)
    var isLoading = MutableLiveData(true)

    /**
     * Repeats the defaults from the field initializers, which leaves English as the only true
     * flag.
     */
    init {
        isEngSelected.value = true
        isHinduSelected.value = false
        isEspSelected.value = false
        isFrenchSelected.value = false
    }

    fun onEngClicked() {
        isEngSelected.value = true
        isHinduSelected.value = false
        isEspSelected.value = false
        isFrenchSelected.value = false
    }

    fun onEspClicked() {
        isEngSelected.value = false
        isHinduSelected.value = false
        isEspSelected.value = true
        isFrenchSelected.value = false
    }

    fun onFrenchClicked() {
        isEngSelected.value = false
        isHinduSelected.value = false
        isEspSelected.value = false
        isFrenchSelected.value = true
    }

    fun onHinduClicked() {
        isEngSelected.value = false
        isHinduSelected.value = true
        isEspSelected.value = false
        isFrenchSelected.value = false
    }

    /**
     * Each call asks the repository again and replaces quotes, so earlier observers keep the
     * previous LiveData.
     */
    fun loadQuotes(): LiveData<List<Quotes>> {
        quotes = BirthdayRepository.loadQuotes()
        return quotes!!
    }
}
