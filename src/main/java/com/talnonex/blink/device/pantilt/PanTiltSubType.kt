/*
 * Maps pan-tilt sub-type tags to enum values, with null or unmatched tags falling back to UNKNOWN.
 * It also writes constants to a Parcel by name.
 */
package com.talnonex.blink.device.pantilt

import android.os.Parcel
import android.os.Parcelable

enum class PanTiltSubType(val tag: String) : Parcelable {
    ROSIE("rosie"),
    UNKNOWN("unknown");


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanTiltSubType> = object : Parcelable.Creator<PanTiltSubType> {
            // Reads back the constant name written by writeToParcel. A null string or an unmatched
            // name throws.
            override fun createFromParcel(parcel: Parcel) = PanTiltSubType.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PanTiltSubType?>(size)
        }

        /**
         * Same lookup as from. Only from is exposed as a static method to Java.
         */
        fun get(tag: String?) = values().find { it.tag == tag } ?: UNKNOWN

        @JvmStatic
        fun from(tag: String?): PanTiltSubType = values().find { it.tag == tag } ?: UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
