/*
 * Carries the text editor's three navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle. All four conversions use the same string keys, so renaming a key in one
 * place breaks round trips. The readers fall back to the constructor defaults (false, "", "") when
 * a key is absent. They throw IllegalArgumentException when a key is present but holds null.
 */
package com.synonor.happybirthday.bb.editor.texteditor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TextEditorFragmentArgs(
    val isParagraph: Boolean = false,
    val text: String = "",
    val bgImagePath: String = ""
) : NavArgs {
    /**
     * Writes every field, so passing the result to fromBundle never uses a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isParagraph", this.isParagraph)
        result.putString("text", this.text)
        result.putString("bgImagePath", this.bgImagePath)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isParagraph"] = this.isParagraph
        result["text"] = this.text
        result["bgImagePath"] = this.bgImagePath
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextEditorFragmentArgs {
            // Lets any parcelled values in the Bundle be unpacked with this app's class loader.
            bundle.setClassLoader(TextEditorFragmentArgs::class.java.classLoader)
            val __isParagraph : Boolean
            if (bundle.containsKey("isParagraph")) {
                __isParagraph = bundle.getBoolean("isParagraph")
            } else {
                __isParagraph = false
            }
            val __text : String
            if (bundle.containsKey("text")) {
                // A missing key yields "", but a key stored with a null value throws. For example,
                // putString("text", null) makes fromBundle fail.
                __text = bundle.getString("text") ?:
                        throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
            } else {
                __text = ""
            }
            val __bgImagePath : String
            if (bundle.containsKey("bgImagePath")) {
                __bgImagePath = bundle.getString("bgImagePath") ?:
                        throw IllegalArgumentException("Argument \"bgImagePath\" is marked as non-null but was passed a null value.")
            } else {
                __bgImagePath = ""
            }
            return TextEditorFragmentArgs(__isParagraph, __text, __bgImagePath)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextEditorFragmentArgs {
            // Declared nullable because SavedStateHandle's get returns null both for a null value
            // and for a missing key. The contains check before it tells those two cases apart.
            val __isParagraph : Boolean?
            if (savedStateHandle.contains("isParagraph")) {
                __isParagraph = savedStateHandle["isParagraph"]
                if (__isParagraph == null) {
                    throw IllegalArgumentException("Argument \"isParagraph\" of type boolean does not support null values")
                }
            } else {
                __isParagraph = false
            }
            val __text : String?
            if (savedStateHandle.contains("text")) {
                __text = savedStateHandle["text"]
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                }
            } else {
                __text = ""
            }
            val __bgImagePath : String?
            if (savedStateHandle.contains("bgImagePath")) {
                __bgImagePath = savedStateHandle["bgImagePath"]
                if (__bgImagePath == null) {
                    throw IllegalArgumentException("Argument \"bgImagePath\" is marked as non-null but was passed a null value")
                }
            } else {
                __bgImagePath = ""
            }
            return TextEditorFragmentArgs(__isParagraph, __text, __bgImagePath)
        }
    }
}
