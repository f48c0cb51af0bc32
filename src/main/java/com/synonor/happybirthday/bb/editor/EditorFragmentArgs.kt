/*
 * Carries the editor screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The instance methods write each field under a fixed string key, and the
 * companion factories read the same keys back, so a key renamed in one direction must be renamed
 * in the other too. The themeList, roundedImage and frameImage keys must be present when reading,
 * although their values may be null. When absent, selectImageWillShow and isFrame fall back to
 * false and imageUrl to the four-letter string "null", matching the constructor defaults.
 */
package com.synonor.happybirthday.bb.editor

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.synonor.happybirthday.bb.model.ThemeList
import java.io.Serializable

data class EditorFragmentArgs(
  val themeList: ThemeList?,
  val roundedImage: Bitmap?,
  val frameImage: Bitmap?,
  val selectImageWillShow: Boolean = false,
  val isFrame: Boolean = false,
  val imageUrl: String = "null"
) : NavArgs {
  /**
   * Builds a Bundle holding all six arguments. Each object field goes in with putParcelable or
   * putSerializable, chosen at run time by checking with isAssignableFrom which interface the
   * field's class implements. Any other class makes this throw before the Bundle is returned.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null themeList still takes this branch and is
    // stored as a null entry under a present key, which fromBundle accepts.
    if (Parcelable::class.java.isAssignableFrom(ThemeList::class.java)) {
      result.putParcelable("themeList", this.themeList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ThemeList::class.java)) {
      result.putSerializable("themeList", this.themeList as Serializable?)
    } else {
      throw UnsupportedOperationException(ThemeList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("selectImageWillShow", this.selectImageWillShow)
    result.putBoolean("isFrame", this.isFrame)
    // Written even when left at its default, so the string "null" travels as a real value rather
    // than as a missing key.
    result.putString("imageUrl", this.imageUrl)
    // Bitmap implements Parcelable, so this branch is the one taken for both image fields.
    if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putParcelable("roundedImage", this.roundedImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putSerializable("roundedImage", this.roundedImage as Serializable?)
    } else {
      throw UnsupportedOperationException(Bitmap::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putParcelable("frameImage", this.frameImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.putSerializable("frameImage", this.frameImage as Serializable?)
    } else {
      throw UnsupportedOperationException(Bitmap::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key and with the same type checks, but stores the values in a
   * SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ThemeList::class.java)) {
      result.set("themeList", this.themeList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ThemeList::class.java)) {
      result.set("themeList", this.themeList as Serializable?)
    } else {
      throw UnsupportedOperationException(ThemeList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectImageWillShow", this.selectImageWillShow)
    result.set("isFrame", this.isFrame)
    result.set("imageUrl", this.imageUrl)
    if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.set("roundedImage", this.roundedImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.set("roundedImage", this.roundedImage as Serializable?)
    } else {
      throw UnsupportedOperationException(Bitmap::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.set("frameImage", this.frameImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
      result.set("frameImage", this.frameImage as Serializable?)
    } else {
      throw UnsupportedOperationException(Bitmap::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditorFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild ThemeList and Bitmap
      // values with this app's classes.
      bundle.setClassLoader(EditorFragmentArgs::class.java.classLoader)
      // This is a required argument: a missing key throws IllegalArgumentException, while a key
      // holding null yields a null themeList.
      val __themeList : ThemeList?
      if (bundle.containsKey("themeList")) {
        if (Parcelable::class.java.isAssignableFrom(ThemeList::class.java) ||
            Serializable::class.java.isAssignableFrom(ThemeList::class.java)) {
          // bundle.get returns the stored object and the cast restores its type; a stored value of
          // some other type would fail the cast with ClassCastException.
          __themeList = bundle.get("themeList") as ThemeList?
        } else {
          throw UnsupportedOperationException(ThemeList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"themeList\" is missing and does not have an android:defaultValue")
      }
      val __selectImageWillShow : Boolean
      // getBoolean returns false for a key whose value is not a Boolean, so a wrongly typed value
      // reads the same as the missing-key fallback.
      if (bundle.containsKey("selectImageWillShow")) {
        __selectImageWillShow = bundle.getBoolean("selectImageWillShow")
      } else {
        __selectImageWillShow = false
      }
      val __isFrame : Boolean
      if (bundle.containsKey("isFrame")) {
        __isFrame = bundle.getBoolean("isFrame")
      } else {
        __isFrame = false
      }
      // A missing key gives the default string "null", but a key that is present with a null value
      // is rejected, so the field never holds a Kotlin null.
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        __imageUrl = "null"
      }
      // Both image arguments follow the same rule as themeList: the key is required, but its value
      // may be null.
      val __roundedImage : Bitmap?
      if (bundle.containsKey("roundedImage")) {
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          __roundedImage = bundle.get("roundedImage") as Bitmap?
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roundedImage\" is missing and does not have an android:defaultValue")
      }
      val __frameImage : Bitmap?
      if (bundle.containsKey("frameImage")) {
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          __frameImage = bundle.get("frameImage") as Bitmap?
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frameImage\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes the two images second and third, which is not the order in which
      // they were read above.
      return EditorFragmentArgs(__themeList, __roundedImage, __frameImage, __selectImageWillShow,
          __isFrame, __imageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditorFragmentArgs {
      val __themeList : ThemeList?
      if (savedStateHandle.contains("themeList")) {
        if (Parcelable::class.java.isAssignableFrom(ThemeList::class.java) ||
            Serializable::class.java.isAssignableFrom(ThemeList::class.java)) {
          __themeList = savedStateHandle.get<ThemeList?>("themeList")
        } else {
          throw UnsupportedOperationException(ThemeList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"themeList\" is missing and does not have an android:defaultValue")
      }
      val __selectImageWillShow : Boolean
      if (savedStateHandle.contains("selectImageWillShow")) {
        // The elvis throw turns a stored null into an error; a missing key was already handled by
        // the else branch.
        __selectImageWillShow = savedStateHandle["selectImageWillShow"] ?:
            throw IllegalArgumentException("Argument \"selectImageWillShow\" of type boolean does not support null values")
      } else {
        __selectImageWillShow = false
      }
      val __isFrame : Boolean
      if (savedStateHandle.contains("isFrame")) {
        __isFrame = savedStateHandle["isFrame"] ?:
            throw IllegalArgumentException("Argument \"isFrame\" of type boolean does not support null values")
      } else {
        __isFrame = false
      }
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        __imageUrl = "null"
      }
      val __roundedImage : Bitmap?
      if (savedStateHandle.contains("roundedImage")) {
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          __roundedImage = savedStateHandle.get<Bitmap?>("roundedImage")
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roundedImage\" is missing and does not have an android:defaultValue")
      }
      val __frameImage : Bitmap?
      if (savedStateHandle.contains("frameImage")) {
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          __frameImage = savedStateHandle.get<Bitmap?>("frameImage")
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frameImage\" is missing and does not have an android:defaultValue")
      }
      return EditorFragmentArgs(__themeList, __roundedImage, __frameImage, __selectImageWillShow,
          __isFrame, __imageUrl)
    }
  }
}
