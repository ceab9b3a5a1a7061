/*
 * Parcelable base for wallet list entries that writes and reads no data, so unparceling through
 * CREATOR always yields a plain WalletModel.
 */
package com.mellevia.fgwallet.model.coin

import android.os.Parcel
import android.os.Parcelable

open class WalletModel protected constructor() : Parcelable {

    // Nothing is stored in the parcel; the base model carries no state.
    protected constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    companion object {
        /**
         * Android looks up this static CREATOR field when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletModel> = object: Parcelable.Creator<WalletModel> {
            override fun createFromParcel(parcel: Parcel): WalletModel = WalletModel(parcel)
            override fun newArray(size: Int): Array<WalletModel?> = arrayOfNulls(size)
        }
    }
}
