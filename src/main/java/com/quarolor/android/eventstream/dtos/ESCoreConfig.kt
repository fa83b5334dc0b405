/*
 * Carries the metadata, platform and app language, and parcels them in that order: metadata first,
 * then the platform enum's name, then the language.
 */
package com.quarolor.android.eventstream.dtos

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ESCoreConfig(
    val metaData: MetaData,
    val platform: Platform,
    val appLanguage: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metaData.writeToParcel(parcel, flags)
        // Stored by name, so on reading, valueOf throws for an unknown name and the !! throws for
        // a null one.
        parcel.writeString(platform.name)
        parcel.writeString(appLanguage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ESCoreConfig> {
            override fun createFromParcel(parcel: Parcel) =
                ESCoreConfig(
                    parcelableCreator<MetaData>().createFromParcel(parcel),
                    Platform.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ESCoreConfig?> = arrayOfNulls(size)
        }
    }
}
