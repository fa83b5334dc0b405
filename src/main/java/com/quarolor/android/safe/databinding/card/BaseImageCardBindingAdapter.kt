/*
 * Connects the card_* layout attributes of BaseImageCard to the card's setters for data binding.
 * The BindingMethods entries tell the binding compiler which card setter each attribute calls, so
 * a bound value whose type already fits that setter goes straight to it. The @BindingAdapter
 * functions below take over when the value is a @StringRes, @ColorRes or @DrawableRes integer ID.
 * They resolve the ID through the card's own context and then call the same setter. card_onClick
 * is reached only through the BindingMethods route.
 */
package com.quarolor.android.safe.databinding.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.card.BaseImageCard
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * DataBinding Adapters for [BaseImageCard]
 */
@BindingMethods(
    BindingMethod(type = BaseImageCard::class, attribute = "card_text", method = "setText"),
    BindingMethod(type = BaseImageCard::class, attribute = "card_subtext", method = "setSubText"),
    BindingMethod(type = BaseImageCard::class, attribute = "card_imageSrc", method = "setImage"),
    BindingMethod(
        type = BaseImageCard::class,
        attribute = "card_backgroundColor",
        method = "setBackgroundTintList"
    ),
    BindingMethod(
        type = BaseImageCard::class,
        attribute = "card_imageContentDescription",
        method = "setImageContentDescription"
    ),
    BindingMethod(type = BaseImageCard::class, attribute = "card_onClick", method = "setOnClickListener")
)
object BaseImageCardBindingAdapter {

    @JvmStatic
    @BindingAdapter("card_subtext")
    fun setSubText(card: BaseImageCard, @StringRes resId: Int) {
        // Sub text and main text go through the text lookup, while the image description at the
        // end uses the string lookup.
        card.setSubText(card.context.getTextDataBindingCompat(resId))
    }

    @JvmStatic
    @BindingAdapter("card_backgroundColor")
    fun setBackgroundColor(card: BaseImageCard, @ColorRes color: Int) {
        // This adapter turns one @ColorRes ID into a color list. A bound color-list value skips it
        // and goes to setBackgroundTintList through the BindingMethods entry.
        card.setBackgroundTintList(card.context.getColorStateListDataBindingCompat(color))
    }

    @JvmStatic
    @BindingAdapter("card_imageSrc")
    fun setImage(card: BaseImageCard, @DrawableRes drawable: Int) {
        card.setImage(card.context.getDrawableDataBindingCompat(drawable))
    }

    @JvmStatic
    @BindingAdapter("card_text")
    fun setText(card: BaseImageCard, @StringRes resId: Int) {
        card.setText(card.context.getTextDataBindingCompat(resId))
    }

    @JvmStatic
    @BindingAdapter("card_imageContentDescription")
    fun setImageContentDescription(card: BaseImageCard, @StringRes resId: Int) {
        card.setImageContentDescription(card.context.getStringDataBindingCompat(resId))
    }
}
