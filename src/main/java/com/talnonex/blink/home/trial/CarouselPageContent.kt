/*
 * Holds the image, text and optional help link for one trial carousel page, and writes its
 * Parcelable form by hand so it can be passed as a navigation argument. The field order and
 * presence flags in writeToParcel must match Creator.createFromParcel exactly.
 */
package com.talnonex.blink.home.trial

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.common.url.HelpLink
import kotlinx.parcelize.parcelableCreator

class CarouselPageContent(
    @DrawableRes val topImage: Int,
    @StringRes val headerText: Int,
    val bodyText: String,
    @StringRes val footnoteText: Int? = null,
    val helpLink: HelpLink? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(topImage)
        writeInt(headerText)
        writeString(bodyText)
        // Each optional field is preceded by a flag int: 0 means absent, and 1 means the value
        // follows. For example, a null footnote writes only 0, while footnote id 42 writes 1 and
        // then 42.
        if (footnoteText == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(footnoteText)
        }
        if (helpLink == null) writeInt(0)
        else {
            writeInt(1)
            helpLink.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<CarouselPageContent> {
        override fun createFromParcel(parcel: Parcel): CarouselPageContent = with(parcel) {
            CarouselPageContent(
                readInt(),
                readInt(),
                readString()!!,
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else parcelableCreator<HelpLink>().createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<CarouselPageContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselPageContent> = Creator()
    }
}
