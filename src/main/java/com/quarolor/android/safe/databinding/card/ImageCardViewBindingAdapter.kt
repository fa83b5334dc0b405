/*
 * Binds ImageCardView action text and color, close button color, and image URL from layout
 * attributes. The BindingMethods entries send card_action, card_actionColor, card_closeBtnColor,
 * the play and close button flags and the close listener to card setters when the value already
 * matches. The adapters first resolve @StringRes and @ColorRes IDs through the card's context.
 * card_imageUrl accepts either a String or a string resource, and both end in the setImageURL
 * extension.
 */
package com.quarolor.android.safe.databinding.card

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.setImageURL
import com.quarolor.android.safe.card.ImageCardView
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * DataBinding Adapters for [ImageCardView]
 */
@BindingMethods(
    BindingMethod(type = ImageCardView::class, attribute = "card_action", method = "setActionText"),
    BindingMethod(type = ImageCardView::class, attribute = "card_actionColor", method = "setActionColor"),
    BindingMethod(type = ImageCardView::class, attribute = "card_hasPlayBtn", method = "setHasPlayButton"),
    BindingMethod(type = ImageCardView::class, attribute = "card_closeBtnVisible", method = "setCloseBtnVisible"),
    BindingMethod(type = ImageCardView::class, attribute = "card_closeBtnColor", method = "setCloseButtonColor"),
    BindingMethod(
        type = ImageCardView::class,
        attribute = "card_onCloseBtnClick",
        method = "setOnCloseButtonClickListener"
    )
)
object ImageCardViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("card_action")
    fun setActionText(card: ImageCardView, @StringRes resId: Int) {
        card.actionText = card.context.getTextDataBindingCompat(resId)
    }

    @JvmStatic
    @BindingAdapter("card_actionColor")
    fun setActionColor(card: ImageCardView, @ColorRes color: Int) {
        // Action and close button colors both go through the color-list lookup before they are
        // assigned.
        card.actionColor = card.context.getColorStateListDataBindingCompat(color)
    }

    @JvmStatic
    @BindingAdapter("card_closeBtnColor")
    fun setCloseButtonColor(card: ImageCardView, @ColorRes color: Int) {
        card.closeButtonColor = card.context.getColorStateListDataBindingCompat(color)
    }

    /**
     * A null URL is ignored here and the image already loaded stays, whereas the GalleryCard
     * adapter clears its image on null.
     */
    @JvmStatic
    @BindingAdapter(value = ["card_imageUrl"])
    fun setImageURL(card: ImageCardView, url: String?) {
        url?.let { card.setImageURL(it) }
    }

    /**
     * The expression body gives this function the type Unit?, which is null when the resource
     * lookup gives null and no load starts.
     */
    @JvmStatic
    @BindingAdapter(value = ["card_imageUrl"])
    fun setImageURL(card: ImageCardView, @StringRes urlRes: Int): Unit? =
        card.context.getStringDataBindingCompat(urlRes)?.let { card.setImageURL(it) }
}
