/*
 * Holds a phone number with its country code and calling code, and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and the Creator must use the same
 * three-string order.
 */
package com.talnonex.blink.phonenumber

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
    val countryCode: String,
    val countryCallingCode: String,
    val phoneNumber: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(countryCode)
            writeString(countryCallingCode)
            writeString(phoneNumber)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()
    }

    class Creator : Parcelable.Creator<PhoneNumber> {
        /**
         * Reads back in the order writeToParcel wrote the fields; any null string throws at the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneNumber(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
