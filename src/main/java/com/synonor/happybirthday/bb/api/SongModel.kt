/*
 * Holds six optional strings for one song entry. It implements Parcelable by hand so instances can
 * be passed in Intents and Bundles.
 */
package com.synonor.happybirthday.bb.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class SongModel(
    val lang: String? = null,
    val url: String? = null,
    val name: String? = null,
    val image: String? = null,
    val translate: String? = null,
    val flag: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Reordering either side would
     * silently swap field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lang)
        out.writeString(url)
        out.writeString(name)
        out.writeString(image)
        out.writeString(translate)
        out.writeString(flag)
    }

    class SongModelCreator : Parcelable.Creator<SongModel> {
        override fun createFromParcel(parcel: Parcel): SongModel {
            return SongModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SongModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongModel> = SongModelCreator()
    }
}
