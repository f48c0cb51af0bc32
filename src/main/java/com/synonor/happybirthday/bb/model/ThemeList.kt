/*
 * Typed mutable list of GenericImageItem entries that can be put into a Parcel. Parcelling keeps
 * no elements: one placeholder int is written and read back, and unparcelling always yields a new
 * empty list.
 */
package com.synonor.happybirthday.bb.model

import android.os.Parcel
import android.os.Parcelable

class ThemeList : ArrayList<GenericImageItem>(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay paired with the readInt in createFromParcel, or later reads from the same parcel
     * are shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // dummy value as its not used.
    }

    companion object CREATOR : Parcelable.Creator<ThemeList> {
        override fun createFromParcel(parcel: Parcel): ThemeList {
            parcel.readInt() // dummy value as its not used.
            return ThemeList()
        }

        override fun newArray(size: Int): Array<ThemeList?> {
            return arrayOfNulls(size)
        }
    }
}
