/*
 * Parcelable holder for the bottom bar's action button text and enabled flag. writeToParcel and
 * CREATOR must keep the same field order: the text through TextUtils first, then the flag as an
 * int.
 */
package com.quarolor.android.safe.actionsheet.rich

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class BottomBarConfig(
    val actionButtonText: CharSequence?,
    val actionButtonEnabled: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(actionButtonText, parcel, flags)
        parcel.writeInt(if (actionButtonEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomBarConfig> {

            override fun createFromParcel(parcel: Parcel) = BottomBarConfig(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BottomBarConfig?>(size)
        }
    }
}
