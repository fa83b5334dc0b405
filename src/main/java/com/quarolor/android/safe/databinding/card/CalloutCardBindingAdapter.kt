/*
 * Lets layouts bind CalloutCard text, sub text, icon, icon tint, background and icon description
 * through card_* attributes. Each @BindingAdapter takes a resource ID, resolves it through the
 * card's context and assigns the matching card property. The BindingMethods list names the setter
 * the binding compiler uses when the bound value already has the setter's own type. Both routes
 * end at the same card setter, so an attribute behaves the same whether a layout passes a resource
 * reference or a ready value.
 */
package com.quarolor.android.safe.databinding.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.card.CalloutCard
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * DataBinding Adapters for [CalloutCard]
 */
@BindingMethods(
    BindingMethod(type = CalloutCard::class, attribute = "card_text", method = "setText"),
    BindingMethod(type = CalloutCard::class, attribute = "card_subtext", method = "setSubText"),
    BindingMethod(type = CalloutCard::class, attribute = "card_icon", method = "setIcon"),
    BindingMethod(type = CalloutCard::class, attribute = "card_iconTint", method = "setIconTint"),
    BindingMethod(type = CalloutCard::class, attribute = "card_backgroundColor", method = "setBackgroundTintList"),
    BindingMethod(
        type = CalloutCard::class,
        attribute = "card_iconContentDescription",
        method = "setIconContentDescription"
    )
)
object CalloutCardBindingAdapter {

    @JvmStatic
    @BindingAdapter("card_text")
    fun setText(card: CalloutCard, @StringRes resId: Int) {
        card.text = card.context.getTextDataBindingCompat(resId)
    }

    @JvmStatic
    @BindingAdapter("card_subtext")
    fun setSubText(card: CalloutCard, @StringRes resId: Int) {
        card.subText = card.context.getTextDataBindingCompat(resId)
    }

    @JvmStatic
    @BindingAdapter("card_icon")
    fun setIcon(card: CalloutCard, @DrawableRes drawable: Int) {
        card.icon = card.context.getDrawableDataBindingCompat(drawable)
    }

    @JvmStatic
    @BindingAdapter("card_iconTint")
    fun setIconTint(card: CalloutCard, @ColorRes color: Int) {
        // The tint ID uses the same color-list lookup as the background, so both accept a
        // @ColorRes ID in a layout.
        card.iconTint = card.context.getColorStateListDataBindingCompat(color)
    }

    @JvmStatic
    @BindingAdapter("card_backgroundColor")
    fun setBackgroundColor(card: CalloutCard, @ColorRes color: Int) {
        // The background adapter calls setBackgroundTintList directly instead of assigning a
        // property. This is the same setter the BindingMethods entry names for non-ID values.
        card.setBackgroundTintList(card.context.getColorStateListDataBindingCompat(color))
    }

    @JvmStatic
    @BindingAdapter("card_iconContentDescription")
    fun setIconContentDescription(card: CalloutCard, @StringRes resId: Int) {
        card.iconContentDescription = card.context.getStringDataBindingCompat(resId)
    }
}
