/*
 * Holds ImageResultFragment's navigation argument and moves filePath to and from a Bundle or
 * SavedStateHandle under the key "filePath". When the key is absent, both factories fall back to
 * the literal string "null", not a Kotlin null. A key that is present but holds null still yields
 * null.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageResultFragmentArgs(val filePath: String? = "null") : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("filePath", filePath)
    }
	
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["filePath"] = filePath
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageResultFragmentArgs = ImageResultFragmentArgs(bundle.apply {
	        setClassLoader(ImageResultFragmentArgs::class.java.classLoader)
        }.let {
	        if(it.containsKey("filePath")) {
	            it.getString("filePath")
	        } else {
	            "null"
	        }
        })

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageResultFragmentArgs = ImageResultFragmentArgs(savedStateHandle.let {
	        if(it.contains("filePath")) {
	            it["filePath"]
	        } else {
	            "null"
	        }
        })
	}
}
