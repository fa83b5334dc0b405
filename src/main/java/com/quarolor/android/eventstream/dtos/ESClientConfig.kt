/*
 * Holds an app subgroup, a delay in seconds and a maximum size, and implements Parcelable by hand.
 */
package com.quarolor.android.eventstream.dtos

import android.os.Parcel
import android.os.Parcelable

data class ESClientConfig(
    val appSubGroup: String,
    val delayTimeDurationInSeconds: Long,
    val maxSize: Int
) : Parcelable {
    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order,
     * or the values come back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appSubGroup)
        parcel.writeLong(delayTimeDurationInSeconds)
        parcel.writeInt(maxSize)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ESClientConfig> {
            override fun createFromParcel(parcel: Parcel) =
                ESClientConfig(
                    appSubGroup = parcel.readString()!!,
                    delayTimeDurationInSeconds = parcel.readLong(),
                    maxSize = parcel.readInt()
                )

            override fun newArray(size: Int): Array<ESClientConfig?> = arrayOfNulls(size)
        }
    }
}
