/*
 * Describes how to fill an ImageView from a drawable resource, optionally tinted by a colour
 * resource or a theme attribute and optionally played as an animated vector. ResImageSetter holds
 * these choices as three ints and a flag, writes them to a Parcel in constructor order, and
 * setImage applies them to the view it is given. NO_RES_ID marks a tint that is not set.
 */
package com.quarolor.safe.core.common

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.quarolor.safe.core.utils.getColorCompat
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getTintedDrawable
import com.quarolor.safe.core.utils.tint
import com.quarolor.safe.core.utils.tintAttr

interface ImageSetter : Parcelable {

    fun setImage(view: ImageView)

    class ResImageSetter @JvmOverloads constructor(
        @DrawableRes private val resId: Int,
        @ColorRes private val colorResId: Int = NO_RES_ID,
        private val animate: Boolean = false,
        @AttrRes private val colorAttrId: Int = NO_RES_ID
    ) : ImageSetter {

        // Reads the fields in the same order writeToParcel writes them; the animate flag travels
        // as 1 or 0.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() == 1,
            parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(colorResId)
            dest.writeInt(if (animate) 1 else 0)
            dest.writeInt(colorAttrId)
        }

        override fun setImage(view: ImageView) {
            // The animated branch returns early, so the static tinting below never runs for
            // animated images.
            if (animate) {
                (AnimatedVectorDrawableCompat.create(view.context, resId) as Drawable?)?.let { vectorDrawable ->
                    val drawable = when {
                        // A colour resource takes precedence over a colour attribute when both are
                        // set.
                        colorResId != NO_RES_ID -> {
                            vectorDrawable.tint(view.context, colorResId)
                        }
                        colorAttrId != NO_RES_ID -> {
                            vectorDrawable.tintAttr(view.context, colorAttrId)
                        }
                        else -> vectorDrawable
                    } as AnimatedVectorDrawableCompat?
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                        drawable.start()
                    }
                }
                return
            }

            // For the static path, the tinted drawable is built from the resolved colour value,
            // and a missing drawable leaves the view's current image in place.
            if (colorResId != NO_RES_ID) {
                view.context.getTintedDrawable(resId, view.context.getColorCompat(colorResId))?.let {
                    view.setImageDrawable(it)
                } ?: return
            } else if (colorAttrId != NO_RES_ID) {
                view.context.getTintedDrawable(resId, view.context.getColorFromAttributes(colorAttrId))?.let {
                    view.setImageDrawable(it)
                } ?: return
            } else {
                view.setImageResource(resId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResImageSetter> {
            override fun createFromParcel(parcel: Parcel): ResImageSetter {
                return ResImageSetter(parcel)
            }

            override fun newArray(size: Int): Array<ResImageSetter?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val NO_RES_ID = -1
    }
}
