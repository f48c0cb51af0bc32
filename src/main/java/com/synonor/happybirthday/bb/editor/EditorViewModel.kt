/*
 * Holds editor UI state; themeListVisible starts false and can be observed.
 */
package com.synonor.happybirthday.bb.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditorViewModel :ViewModel() {
    val themeListVisible = MutableLiveData<Boolean>(false)
}
