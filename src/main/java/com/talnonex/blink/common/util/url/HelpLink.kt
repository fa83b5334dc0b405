/*
 * Makes a help link, a string resource ID plus a URL enum entry, parcelable by writing the entry's
 * name and restoring the entry from that name.
 */
package com.talnonex.blink.common.util.url

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class HelpLink(@StringRes val linkText: Int, val url: BlinkUrlEntry) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(linkText)
        parcel.writeString(url.name)
    }

    companion object CREATOR : Parcelable.Creator<HelpLink> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; valueOf throws if the
         * stored name no longer matches an enum constant.
         */
        override fun createFromParcel(parcel: Parcel): HelpLink {
            return HelpLink(parcel.readInt(), BlinkUrlEntry.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<HelpLink?> {
            return arrayOfNulls(size)
        }
    }
}
