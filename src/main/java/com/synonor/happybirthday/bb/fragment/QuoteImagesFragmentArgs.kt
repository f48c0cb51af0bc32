/*
 * Converts the single quoteTextBitmap navigation argument between this data class and either a
 * Bundle or a SavedStateHandle, both keyed by "quoteTextBitmap". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back. The readers require the
 * key to be present but accept a null value. Every path first checks whether Bitmap is Parcelable
 * or Serializable. Because Bitmap implements Parcelable, the Parcelable branch is the one taken.
 */
package com.synonor.happybirthday.bb.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QuoteImagesFragmentArgs(
    val quoteTextBitmap: Bitmap?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Bitmap implements Parcelable, so this branch stores it with putParcelable. The else
        // branch would store it as Serializable, or throw if Bitmap implemented neither interface.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            bundle.putParcelable("quoteTextBitmap", quoteTextBitmap)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("quoteTextBitmap", quoteTextBitmap as Serializable?)
        }
        return bundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        // Uses the same type test as toBundle, so the handle stores the Bitmap under the same key.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            savedStateHandle.set("quoteTextBitmap", quoteTextBitmap)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle.set("quoteTextBitmap", quoteTextBitmap as Serializable?)
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteImagesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before the Parcelable value is
            // read.
            bundle.classLoader = QuoteImagesFragmentArgs::class.java.classLoader
            val bitmap =
                if (bundle.containsKey("quoteTextBitmap")) {
                    if (!Parcelable::class.java.isAssignableFrom(Bitmap::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Bitmap::class.java)
                    ) {
                        throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // The value is read untyped and cast, so a non-Bitmap object stored under this
                    // key would fail the cast.
                    bundle.get("quoteTextBitmap") as Bitmap?
                } else {
                    throw IllegalArgumentException("Required argument \"quoteTextBitmap\" is missing and does not have an android:defaultValue")
                }
            return QuoteImagesFragmentArgs(bitmap)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuoteImagesFragmentArgs {
            val bitmap =
                if (savedStateHandle.contains("quoteTextBitmap")) {
                    if (!Parcelable::class.java.isAssignableFrom(Bitmap::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Bitmap::class.java)
                    ) {
                        throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // The typed get needs no class loader setup, unlike the Bundle path.
                    savedStateHandle.get<Bitmap?>("quoteTextBitmap")
                } else {
                    throw IllegalArgumentException("Required argument \"quoteTextBitmap\" is missing and does not have an android:defaultValue")
                }
            return QuoteImagesFragmentArgs(
                bitmap
            )
        }
    }
}
