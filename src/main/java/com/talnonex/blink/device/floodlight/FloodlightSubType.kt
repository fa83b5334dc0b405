/*
 * Enumerates the floodlight subtypes, each keyed by a lowercase tag string. A parcel carries the
 * constant's name rather than its tag. Tag lookup falls back to UNKNOWN.
 */
package com.talnonex.blink.device.floodlight

import android.os.Parcel
import android.os.Parcelable

enum class FloodlightSubType(val tag: String) : Parcelable {
    STORM("storm"),
    CHELAN("chelan"),
    UNKNOWN("unknown");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not the tag, because createFromParcel restores the value with
        // valueOf, which matches names.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloodlightSubType> = object : Parcelable.Creator<FloodlightSubType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<FloodlightSubType>(size)
        }

        @JvmStatic
        fun from(tag: String?): FloodlightSubType = get(tag)

        /**
         * Matching is exact and case-sensitive, so null or any unlisted tag yields UNKNOWN; from
         * does the same lookup.
         */
        fun get(tag: String?) = entries.firstOrNull { it.tag == tag } ?: UNKNOWN
    }
}
