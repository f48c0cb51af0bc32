/*
 * Keeps birthday messages in a ViewModel as LiveData. Only the first getMessagesOrLoad call asks
 * BirthdayRepository for them, and later calls reuse the same object.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.birthday.data.BirthdayRepository

import com.synonor.happybirthday.bb.model.BirthdayMessage

class BdayMessagesViewModel : ViewModel() {

    /**
     * Null until getMessagesOrLoad stores the repository's LiveData here.
     */
    var messages: MutableLiveData<List<BirthdayMessage>>? = null
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    fun getMessagesOrLoad(): LiveData<List<BirthdayMessage>> {

        if (messages != null) {
            return messages as MutableLiveData<List<BirthdayMessage>>
        }
        messages = BirthdayRepository.loadBirthdayMessages()
        return messages as MutableLiveData<List<BirthdayMessage>>
    }
}
