/*
 * Maps the server's record strings to constants, and from returns UNKNOWN for null or for any
 * string that no setting matches.
 */
package com.talnonex.blink.device.camera.setting.motion

import android.os.Parcel
import android.os.Parcelable

enum class MotionSettingsRecord(val setting: String) : Parcelable {
    MOTION_DETECTION("motion_detection"),
    PERSON_DETECTION("person_detection"),
    MOTION_AND_PERSON("motion_and_person"),
    NOTHING("nothing"),
    UNKNOWN("unknown");

    override fun describeContents(): Int = 0

    /**
     * Parcels by constant name, which createFromParcel reads back with valueOf, so renaming a
     * constant breaks values already parcelled under the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        fun from(setting: String?) = values().find {
            it.setting == setting
        } ?: UNKNOWN

        @JvmField
        val CREATOR = object : Parcelable.Creator<MotionSettingsRecord> {
            override fun createFromParcel(parcel: Parcel): MotionSettingsRecord {
                return MotionSettingsRecord.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MotionSettingsRecord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
