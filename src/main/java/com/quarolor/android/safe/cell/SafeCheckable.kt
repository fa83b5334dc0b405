/*
 * Extends Checkable with a check mode, a flag for whether checking is allowed and listeners that
 * are told whether a change came from the user. SavedState stores the checked and selected flags
 * along with the superclass state.
 */
package com.quarolor.android.safe.cell

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Checkable

interface SafeCheckable : Checkable {

    enum class CheckMode {
        CHECK,
        RADIO,
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, checked: Boolean, fromUser: Boolean)
    }

    var checkMode: CheckMode

    var checkable: Boolean

    fun addCheckedChangeListener(listener: OnCheckedChangeListener)

    fun removeCheckedChangeListener(listener: OnCheckedChangeListener)

    /**
     * writeToParcel writes the source state, then checked, then selected, and createFromParcel
     * reads them in that same order, so the two must change together.
     */
    data class SavedState(
        val sourceState: Parcelable?,
        var checked: Boolean = false,
        var selected: Boolean = false,
    ) : View.BaseSavedState(sourceState) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sourceState, flags)
            dest.writeInt(if (checked) 1 else 0)
            dest.writeInt(if (selected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                // Any nonzero int is read back as true.
                override fun createFromParcel(parcel: Parcel) =
                    SavedState(parcel.readParcelable(SavedState::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
