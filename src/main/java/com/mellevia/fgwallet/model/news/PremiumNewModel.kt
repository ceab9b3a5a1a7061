package com.mellevia.fgwallet.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * One news item; the list gives the summary fields, the detail adds content (HTML).
 */
data class PremiumNewModel(
    val id: Int? = null,
    val title: String? = null,
    val shortDescription: String? = null,
    val thumbnail: String? = null,
    val thumbnailOrigin: String? = null,
    val publishedAt: String? = null,
    val content: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        listOf(title, shortDescription, thumbnail, thumbnailOrigin, publishedAt, content).forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PremiumNewModel> {
            override fun createFromParcel(source: Parcel) = PremiumNewModel(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PremiumNewModel>(size)
        }
    }
}
