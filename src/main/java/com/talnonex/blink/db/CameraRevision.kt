/*
 * Lists the known hardware revisions of a camera, each with its two-character code. Lets a
 * revision travel in a Parcel by writing the constant's name and reading it back with valueOf.
 * Revision codes from elsewhere map through from(), which falls back to UNKNOWN.
 */
package com.talnonex.blink.db

import android.os.Parcel
import android.os.Parcelable

enum class CameraRevision(val revision: String) : Parcelable {

    REVISION_2("02"), REVISION_1("01"), ORIGINAL("00"), UNKNOWN("");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum name, not the revision code, and createFromParcel relies on that.
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CameraRevision> = Creator()

        fun from(revision: String?): CameraRevision {
            // Matches on the code, so "01" gives REVISION_1; null or any unlisted code gives
            // UNKNOWN.
            return CameraRevision.values().firstOrNull { it.revision == revision } ?: UNKNOWN
        }
    }

    class Creator : Parcelable.Creator<CameraRevision> {
        override fun createFromParcel(parcel: Parcel): CameraRevision {
            // Throws if the parcel holds null or a string that is not a constant name.
            return CameraRevision.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CameraRevision?> {
            return arrayOfNulls(size)
        }
    }
}
