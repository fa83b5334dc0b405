/*
 * Describes edits to a dialog's title, description or icon, each wrapping an Action that either
 * sets a new value or removes it. Every variant parcels itself by writing its single Action as a
 * nested Parcelable and rebuilds it through its own CREATOR, so a Change can be stored in a Bundle
 * and read back.
 */
package com.quarolor.android.safe.feedback

import android.os.Parcel
import android.os.Parcelable
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text

sealed class Change : Parcelable {
    data class TitleChange(val action: Action<Text>) : Change(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the Action's class name before its data, which lets
            // readParcelable pick the Update or the Remove CREATOR when reading.
            dest.writeParcelable(action, flags)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TitleChange> = object : Parcelable.Creator<TitleChange> {
                override fun createFromParcel(parcel: Parcel) =
                    TitleChange(parcel.readParcelable<Action<Text>>(TitleChange::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<TitleChange>(size)
            }
        }
    }

    data class DescriptionChange(val action: Action<Text>) : Change(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(action, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DescriptionChange> = object : Parcelable.Creator<DescriptionChange> {
                override fun createFromParcel(parcel: Parcel) =
                    DescriptionChange(parcel.readParcelable<Action<Text>>(DescriptionChange::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<DescriptionChange>(size)
            }
        }
    }

    /**
     * Uses the same parcel layout as the other variants, with an ImageSetter in place of Text.
     */
    data class IconChange(val action: Action<ImageSetter>) : Change(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(action, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IconChange> = object : Parcelable.Creator<IconChange> {
                override fun createFromParcel(parcel: Parcel) =
                    IconChange(parcel.readParcelable<Action<ImageSetter>>(IconChange::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<IconChange>(size)
            }
        }

    }
}
