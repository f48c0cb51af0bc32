/*
 * Holds the single required integer argument of the song list screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "type".
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@java.lang.SuppressWarnings("all")
data class SongListFragmentArgs(
  val type: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SongListFragmentArgs {
      // Sets the class loader the bundle uses when it unpacks its contents, before any key is
      // read.
      bundle.setClassLoader(SongListFragmentArgs::class.java.classLoader)
      val __type : Int
      // A missing key throws instead of falling back to getInt's default of 0, so there is no
      // default type.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SongListFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SongListFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        // A key that is present but holds null is rejected as a separate case from a missing key.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SongListFragmentArgs(__type)
    }
  }
}
