/*
 * Lists the two directions a chime adjustment can take and makes them parcelable by writing each
 * constant's name and reading it back with valueOf.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.os.Parcel
import android.os.Parcelable

enum class ChimeAdjustmentDirection(): Parcelable {
    INCREASE,
    DECREASE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    /**
     * Named CREATOR so that Parcelable finds it; a missing or unknown name makes createFromParcel
     * throw.
     */
    companion object CREATOR : Parcelable.Creator<ChimeAdjustmentDirection> {
        override fun createFromParcel(parcel: Parcel): ChimeAdjustmentDirection {
            return ChimeAdjustmentDirection.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChimeAdjustmentDirection?> {
            return arrayOfNulls(size)
        }
    }
}
