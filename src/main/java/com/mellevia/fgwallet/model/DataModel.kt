/*
 * Serves as a Parcelable base that writes nothing to a parcel and reads nothing back. Any state a
 * subclass holds is lost across parceling unless the subclass overrides writeToParcel and reads
 * the same values in its own constructor.
 */
package com.mellevia.fgwallet.model

import android.os.Parcel
import android.os.Parcelable

open class DataModel : Parcelable {
    protected constructor() {}
    protected constructor(`in`: Parcel) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataModel> = object : Parcelable.Creator<DataModel> {
            override fun createFromParcel(`in`: Parcel): DataModel {
                // Always yields a bare DataModel, never a subclass instance.
                return DataModel(`in`)
            }

            override fun newArray(size: Int): Array<DataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
