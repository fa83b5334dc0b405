/*
 * Describes a view background as a Parcelable value, so it can travel in a Bundle or Intent and be
 * applied to a View later. The only implementation stores a drawable resource id and writes it as
 * a single int, which its Parcel constructor reads back.
 */
package com.quarolor.safe.core.common

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes

interface BackgroundSetter : Parcelable {
    fun setBackground(view: View): Boolean

    class ResBackgroundSetter(
        @DrawableRes
        private val resId: Int
    ) :
        BackgroundSetter {

        constructor(parcel: Parcel) : this(
            parcel.readInt()
        )

        override fun setBackground(view: View): Boolean {
            view.setBackgroundResource(resId)
            // In this implementation the result is true every time; the resource is applied
            // without any check.
            return true
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResBackgroundSetter> {
            override fun createFromParcel(source: Parcel): ResBackgroundSetter {
                return ResBackgroundSetter(source)
            }

            override fun newArray(size: Int): Array<ResBackgroundSetter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
