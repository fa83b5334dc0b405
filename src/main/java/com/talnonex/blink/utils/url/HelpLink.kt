/*
 * Parcelable pairing a string resource id with a link entry. It writes the id and then the entry's
 * constant name, and reads them back in that same order.
 */
package com.talnonex.blink.utils.url

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

data class HelpLink(
    @StringRes
    val linkText: Int,
    val url: BlinkUrlEntry
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(linkText)
        parcel.writeString(url.name)
    }

    class Creator: Parcelable.Creator<HelpLink> {
        /**
         * valueOf throws if the stored name no longer matches a constant, and a null string fails
         * at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): HelpLink =
            HelpLink(parcel.readInt(), BlinkUrlEntry.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<HelpLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpLink> = Creator()
    }
}
