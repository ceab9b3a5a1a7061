/*
 * Holds one selectable country and lets it pass through a Bundle or Intent as a Parcelable. The
 * parcel constructor reads the three strings and the flag in the same order that writeToParcel
 * writes them, so both must change together.
 */
package com.mellevia.fgwallet.ui.dialog.country

import android.os.Parcel
import android.os.Parcelable

data class Country(
    var dialCode: String,
    var countryCode: String,
    var countryName: String,
    var isCurrentDevice: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialCode)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeByte(if (isCurrentDevice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
