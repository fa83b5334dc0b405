/*
 * A parcelable ImageSetter whose only state is the URL, which is written to and read back from a
 * Parcel in the same form. setImage hands the drawable from setImageFromUrl straight to the view.
 */
package com.quarolor.android.safe

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

import com.quarolor.safe.core.common.ImageSetter

internal class GlideImageSetter(
	private val imageUrl: String
) : ImageSetter {
	override fun setImage(view: ImageView) {
		view.setImageFromUrl(imageUrl) {
			view.setImageDrawable(it)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(imageUrl)
	}

	companion object CREATOR : Parcelable.Creator<GlideImageSetter> {
		/**
		 * writeToParcel always writes a non-null String, so the !! holds for parcels written by
		 * this class.
		 */
		override fun createFromParcel(parcel: Parcel) = GlideImageSetter(
			imageUrl = parcel.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<GlideImageSetter>(size)
	}
}
