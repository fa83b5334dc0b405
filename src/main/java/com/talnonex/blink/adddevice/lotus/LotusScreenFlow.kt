/*
 * Lists the Lotus onboarding flows and makes them Parcelable so a flow can be written to a Parcel
 * and restored.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Parcel
import android.os.Parcelable

enum class LotusScreenFlow : Parcelable {
    LFR_ONBOARDING,
    MOUNTING_INSTRUCTIONS,
    WIRING_INSTRUCTIONS,
    POST_WIFI_ONBOARDING_WIRING_PROMPT,
    POST_WIFI_CHANGE,
    CHIME_POWER_CONFIG;

    override fun describeContents(): Int = 0

    /**
     * Only the constant's name is written. createFromParcel reads it back with valueOf, so
     * renaming a constant breaks restoring parcels written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotusScreenFlow?> = object : Parcelable.Creator<LotusScreenFlow?> {
            override fun createFromParcel(parcel: Parcel): LotusScreenFlow {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LotusScreenFlow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
