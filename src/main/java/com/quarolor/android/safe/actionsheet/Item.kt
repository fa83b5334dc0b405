/*
 * Holds the display data of one action-sheet row and stores it in a Parcel so it can be rebuilt
 * later. writeToParcel and CREATOR.createFromParcel must stay in lockstep: both handle text,
 * subText, value, icon, background, selected and payload in that exact order. A field added to one
 * must be added at the same position in the other, or every later field is read into the wrong
 * slot.
 */
package com.quarolor.android.safe.actionsheet

import android.os.Parcel
import android.os.Parcelable
import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text

class Item @JvmOverloads constructor(
    val text: Text?,
    val subText: Text?,
    val value: Text?,
    val icon: Icon? = null,
    val background: Icon? = null,
    var selected: Boolean = false,
    var payload: Parcelable? = null,
) : AbsItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(text, flags)
        dest.writeParcelable(subText, flags)
        dest.writeParcelable(value, flags)
        dest.writeParcelable(icon, flags)
        dest.writeParcelable(background, flags)
        // The flag is written as the int 1 or 0 and read back as readInt() != 0, so any non-zero
        // value restores as selected.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeParcelable(payload, flags)
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(
                parcel.readParcelable(Item::class.java.classLoader),
                parcel.readParcelable(Item::class.java.classLoader),
                parcel.readParcelable(Item::class.java.classLoader),
                parcel.readParcelable(Item::class.java.classLoader),
                parcel.readParcelable(Item::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(Item::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }

}
