/*
 * Models a change to an optional value as either an Update carrying a new Parcelable value or a
 * Remove that clears it, and makes both parcelable so they can be stored in Bundles. Reading value
 * yields the new value for Update and null for Remove.
 */
package com.quarolor.android.safe.feedback

import android.os.Parcel
import android.os.Parcelable

sealed class Action<out T> : Parcelable {

    val value: T? get() = when (this) {
        is Update -> newValue
        is Remove -> null
    }

    class Update<out T : Parcelable>(val newValue: T) : Action<T>(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records newValue's class name before its data, which lets
            // createFromParcel rebuild it with the loader given there.
            dest.writeParcelable(newValue, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Update<*>> = object : Parcelable.Creator<Update<*>> {
                override fun createFromParcel(parcel: Parcel) =
                    Update(parcel.readParcelable<Parcelable>(Update::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<Update<*>>(size)
            }
        }
    }

    object Remove : Action<Nothing>(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int that createFromParcel reads back and discards, keeping
            // writes and reads in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Remove> = object : Parcelable.Creator<Remove> {
            override fun createFromParcel(parcel: Parcel): Remove {
                parcel.readInt()
                return Remove
            }

            override fun newArray(size: Int) = arrayOfNulls<Remove>(size)
        }
    }

}
