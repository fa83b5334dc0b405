/*
 * Holds a dialog's settings, keyed by dialogId, and carries them through a Parcel. writeToParcel
 * writes every property in declaration order, and the nested Creator rebuilds a DialogConfig by
 * reading them back in that same order, so the two sequences must be changed together. Booleans
 * travel as ints, texts and images as nested parcelables, and payloads as a Serializable or a
 * Parcelable.
 */
package com.quarolor.android.safe.feedback.dialog

import android.os.Parcel
import android.os.Parcelable
import com.quarolor.android.safe.feedback.BaseConfig
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.TextSetter
import java.io.Serializable

public data class DialogConfig @JvmOverloads constructor(
    override val dialogId: Int,
    override val title: Text? = null,
    override val description: Text? = null,
    val secondary: TextSetter? = null,
    val isSecondarySevere: Boolean = false,
    val primary: TextSetter? = null,
    val isPrimarySevere: Boolean = false,
    val imageSetter: ImageSetter? = null,
    val isFullWidthImage: Boolean = false,
    val imageContentDescription: Text? = null,
    val iconSetter: ImageSetter? = null,
    val isCancelable: Boolean = false,
    val dismissOnClick: Boolean = false,
    val dontShowAgain: Boolean = false,
    override val payload: Serializable? = null,
    override val payloadParcelable: Parcelable? = null,
    override val windowSecureFlag: Boolean = false
) : BaseConfig() {

    override fun describeContents(): Int = 0

    /**
     * A value written out of place shifts every later read in Creator, so new fields belong at the
     * end here and there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dialogId)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(secondary, flags)
        // Each boolean becomes one int, such as true to 1 and false to 0, and Creator turns any
        // non-zero int back into true.
        dest.writeInt(if (isSecondarySevere) 1 else 0)
        dest.writeParcelable(primary, flags)
        dest.writeInt(if (isPrimarySevere) 1 else 0)
        dest.writeParcelable(imageSetter, flags)
        dest.writeInt(if (isFullWidthImage) 1 else 0)
        dest.writeParcelable(imageContentDescription, flags)
        dest.writeParcelable(iconSetter, flags)
        dest.writeInt(if (isCancelable) 1 else 0)
        dest.writeInt(if (dismissOnClick) 1 else 0)
        dest.writeInt(if (dontShowAgain) 1 else 0)
        dest.writeSerializable(payload)
        dest.writeParcelable(payloadParcelable, flags)
        dest.writeInt(if (windowSecureFlag) 1 else 0)
    }

    class Creator : Parcelable.Creator<DialogConfig> {
        /**
         * Every nested parcelable is read with DialogConfig's class loader, so their classes must
         * be reachable from it.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DialogConfig(
                dialogId = readInt(),
                title = readParcelable<Text?>(DialogConfig::class.java.classLoader),
                description = (readParcelable(DialogConfig::class.java.classLoader)) as Text?,
                secondary = (readParcelable(DialogConfig::class.java.classLoader)) as TextSetter?,
                isSecondarySevere = readInt() != 0,
                primary = (readParcelable(DialogConfig::class.java.classLoader)) as TextSetter?,
                isPrimarySevere = readInt() != 0,
                imageSetter = (readParcelable<ImageSetter?>(DialogConfig::class.java.classLoader)),
                isFullWidthImage = readInt() != 0,
                imageContentDescription = (readParcelable<Text?>(DialogConfig::class.java.classLoader)),
                iconSetter = (readParcelable<ImageSetter?>(DialogConfig::class.java.classLoader)),
                isCancelable = readInt() != 0,
                dismissOnClick = readInt() != 0,
                dontShowAgain = readInt() != 0,
                payload = readSerializable(),
                payloadParcelable = readParcelable<Parcelable?>(DialogConfig::class.java.classLoader),
                windowSecureFlag = readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<DialogConfig?>(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<DialogConfig> = Creator()
    }
}
