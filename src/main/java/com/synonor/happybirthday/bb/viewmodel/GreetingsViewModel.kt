/*
 * Caches greeting cards as LiveData. The first getGreetingCardsOrLoad call stores
 * BirthdayRepository.loadGreetingCards() in greetingCards, and every later call returns that
 * stored object.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.birthday.data.BirthdayRepository

import com.synonor.happybirthday.bb.model.GenericImageItem

class GreetingsViewModel : ViewModel() {


    var greetingCards: MutableLiveData<List<GenericImageItem>>? = null

    fun getGreetingCardsOrLoad(): LiveData<List<GenericImageItem>> {

        return greetingCards ?: run {
            greetingCards = BirthdayRepository.loadGreetingCards()
            greetingCards!!
        }
    }
}
