/*
 * Holds a chime's type and duration range, read from JSON with Gson and passed between Android
 * components as a Parcelable. The parcel carries the type's enum name followed by five Duration
 * ints, and reading must follow the same order. currentDisplayValue converts the current duration
 * for display.
 */
package com.talnonex.blink.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnonex.blink.adddevice.lotus.chime.ChimeType

data class LotusChimeConfig(
    @SerializedName("type")
    val chimeType: ChimeType,
    val duration: Duration,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()

        const val ONE_SECOND_IN_MILLIS = 1000f
    }

    val currentDisplayValue: Float
        get() = getDisplayValue(duration.current)

    /**
     * Divides by 1000 for DIGITAL, else by stepSize: DIGITAL 2500 gives 2.5, stepSize 250 with
     * 1000 gives 4.0, and stepSize 0 gives Infinity.
     */
    fun getDisplayValue(value: Int): Float =
        value/ if (chimeType==ChimeType.DIGITAL) {
            ONE_SECOND_IN_MILLIS
        } else {
            duration.stepSize.toFloat()
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chimeType.name)
        // Duration's ints follow the name directly in the same parcel.
        duration.writeToParcel(dest, flags)
    }

    data class Duration(
        @SerializedName("min")
        val minimum: Int,
        @SerializedName("max")
        val maximum: Int,
        @SerializedName("step_size")
        val stepSize: Int,
        val default: Int,
        var current: Int,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = Creator()
        }
        override fun describeContents() = 0
        /**
         * Order must match the Duration constructor arguments read back by Creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(minimum)
            dest.writeInt(maximum)
            dest.writeInt(stepSize)
            dest.writeInt(default)
            dest.writeInt(current)
        }

        class Creator: Parcelable.Creator<Duration> {
            override fun createFromParcel(parcel: Parcel) = Duration(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Duration?> = arrayOfNulls(size)
        }
    }

    class Creator : Parcelable.Creator<LotusChimeConfig> {
        /**
         * Fails on a null or unknown type name before reading the Duration from the same parcel.
         */
        override fun createFromParcel(parcel: Parcel) = LotusChimeConfig(
            ChimeType.valueOf(parcel.readString()!!),
            Duration.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<LotusChimeConfig?> = arrayOfNulls(size)
    }
}
