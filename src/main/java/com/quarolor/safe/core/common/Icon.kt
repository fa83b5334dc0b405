/*
 * Describes an icon either as a ready Drawable or as a drawable resource with an optional tint,
 * and resolves it into a Drawable against a Context only when asked. The factory functions build
 * instances; getIcon prefers the held Drawable and otherwise loads the resource, applying tintRes
 * and then tintAttr. Parceling carries the three resource fields, each as a presence flag followed
 * by its value, and Creator reads them back in the same order.
 */
package com.quarolor.safe.core.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.safe.core.utils.getColorStateListCompat
import com.quarolor.safe.core.utils.getResIdFromAttribute
import com.quarolor.safe.core.utils.tint

fun drawableIcon(icon: Drawable) = Icon(icon)

@JvmOverloads
fun resourceIcon(
    @DrawableRes iconRes: Int,
    @ColorRes tintRes: Int? = null,
    @AttrRes tintAttr: Int? = null
) = Icon(iconRes, tintRes, tintAttr)

class Icon(
    @DrawableRes
    private val iconRes: Int? = null,
    @ColorRes
    private val tintRes: Int? = null,
    @AttrRes
    private val tintAttr: Int? = null
) : Parcelable {

    // Not written to the parcel; only the resource-based fields survive parceling
    private var icon: Drawable? = null

    // Passes null for iconRes and tintRes, and tintAttr keeps its null default, so a Drawable-only
    // icon resolves through the icon field alone.
    constructor(icon: Drawable? = null) : this(null, null) {
        this.icon = icon
    }

    fun getIcon(context: Context): Drawable? {
        return icon ?: getIconFromResource(context)
    }

    fun getIconTint(context: Context): ColorStateList? {
        return tintRes?.let { context.getColorStateListCompat(it) }
    }

    private fun getIconFromResource(context: Context): Drawable? {
        if (iconRes == null || iconRes != 0) {
            var drawable = iconRes?.let { res -> AppCompatResources.getDrawable(context, res) }
            // When both tints are set, both run, so the attribute tint is applied on top of the
            // colour resource tint.
            if (tintRes != null) {
                drawable = drawable?.let {
                    it.tint(context, tintRes)
                }
            }
            if (tintAttr != null) {
                // The attribute goes through getResIdFromAttribute, and that result is passed to
                // the same tint helper used for tintRes.
                drawable = drawable?.tint(context, context.getResIdFromAttribute(tintAttr))
            }
            return drawable
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a 0 flag when absent, or as a 1 flag followed by its
        // value; for example, iconRes 5 with no tints writes 1, 5, 0, 0.
        if (iconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        }
        if (tintRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tintRes)
        }
        if (tintAttr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tintAttr)
        }
    }

    companion object {

        const val NO_RES_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = Creator()
    }

    class Creator : Parcelable.Creator<Icon> {

        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
