/*
 * Holds the text editor's panel flags as LiveData. At the start only the enter-text panel is
 * shown. isParagraph is kept apart from the visibility flags and starts false.
 */
package com.synonor.happybirthday.bb.editor.texteditor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TextEditorViewModel : ViewModel() {

    val isEnterTextVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isFontsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTextColorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTextBackgroundColorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isParagraphVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isParagraph: MutableLiveData<Boolean> = MutableLiveData(false)

}
