/*
 * Typed mutable list of SongModel entries that can be put into a Parcel. Elements are not carried:
 * writeToParcel writes one placeholder int, and createFromParcel reads that int back and returns a
 * new empty list.
 */
package com.synonor.happybirthday.bb.model

import android.os.Parcel
import android.os.Parcelable
import com.synonor.happybirthday.bb.api.SongModel

class SongList : ArrayList<SongModel>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The placeholder int must stay paired with the readInt in createFromParcel so the parcel read
     * position matches the write.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // dummy value as its not used.
    }

    companion object CREATOR : Parcelable.Creator<SongList> {
        override fun createFromParcel(parcel: Parcel): SongList {
            parcel.readInt() // dummy value as its not used.
            return SongList()
        }

        override fun newArray(size: Int): Array<SongList?> {
            return arrayOfNulls(size)
        }
    }
}
