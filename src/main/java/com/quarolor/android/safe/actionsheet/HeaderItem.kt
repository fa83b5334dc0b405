/*
 * Parcelable header item that carries an optional text, subtext and icon. writeToParcel writes
 * them in the order text, subText, icon, and Creator reads them back in that same order. The two
 * methods must change together, or the fields will be restored into the wrong properties. Each
 * read uses HeaderItem's class loader, and a null field is written and read back as null.
 */
package com.quarolor.android.safe.actionsheet

import android.os.Parcel
import android.os.Parcelable

import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text

class HeaderItem @JvmOverloads constructor(
    var text: Text? = null,
    var subText: Text? = null,
    var icon: Icon? = null
) : AbsItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(text, flags)
        dest.writeParcelable(subText, flags)
        dest.writeParcelable(icon, flags)
    }

    class Creator : Parcelable.Creator<HeaderItem> {
        override fun createFromParcel(parcel: Parcel): HeaderItem {
            return HeaderItem(
                parcel.readParcelable(HeaderItem::class.java.classLoader),
                parcel.readParcelable(HeaderItem::class.java.classLoader),
                parcel.readParcelable(HeaderItem::class.java.classLoader),
            )
        }

        /**
         * The array is filled with nulls, as the Parcelable array contract expects.
         */
        override fun newArray(size: Int): Array<HeaderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderItem> = Creator()
    }
}
