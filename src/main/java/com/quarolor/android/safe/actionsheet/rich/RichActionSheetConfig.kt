package com.quarolor.android.safe.actionsheet.rich

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Config for a rich action sheet.
 *
 * @param id id of the config;
 *
 * @param bottomBar Config for the primary and secondary button;
 *
 * @param payload [Serializable] payload to config specific action sheet status;
 *
 * @param payloadParcelable [Parcelable] payload to config specific action sheet status;
 *
 * @param hasBackgroundScrim Whether to show a scrim as the background layer;
 *
 */
data class RichActionSheetConfig(
    @StringRes
    val id: Int,
    val bottomBar: BottomBarConfig? = null,
    val payload: Serializable? = null,
    val payloadParcelable: Parcelable? = null,
    val hasBackgroundScrim: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields must be written in exactly the order createFromParcel reads them. Reordering either
     * side corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The 0/1 presence flag comes before the nullable bottomBar. The reader checks it before
        // calling BottomBarConfig.CREATOR.
        if (bottomBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomBar.writeToParcel(dest, flags)
        }
        dest.writeSerializable(payload)
        // The reader resolves this payload's class through RichActionSheetConfig's class loader.
        dest.writeParcelable(payloadParcelable, flags)
        // The Boolean is written as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (hasBackgroundScrim) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RichActionSheetConfig> {
        override fun createFromParcel(parcel: Parcel): RichActionSheetConfig {
            return RichActionSheetConfig(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else BottomBarConfig.CREATOR.createFromParcel(parcel),
                parcel.readSerializable(),
                parcel.readParcelable(RichActionSheetConfig::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RichActionSheetConfig?> = arrayOfNulls(size)
    }
}
