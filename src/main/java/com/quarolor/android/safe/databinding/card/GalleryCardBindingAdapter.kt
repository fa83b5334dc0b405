/*
 * Binds a GalleryCard's image, badge, content descriptions and click listeners from layout
 * attributes. card_image and card_imageUrl each have two adapters, and the binding compiler picks
 * one by the type of the bound expression. card_image accepts a drawable ID or a Bitmap, and
 * card_imageUrl accepts a URL string or a string resource that holds one. Resource IDs are
 * resolved through the card's context before the card property is set. URL loading is handed to
 * the imported setImageURL extension.
 */
package com.quarolor.android.safe.databinding.card

import android.graphics.Bitmap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.card.GalleryCard
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.setImageURL

/**
 * DataBinding Adapters for [GalleryCard]
 */
@BindingMethods(
    BindingMethod(type = GalleryCard::class, attribute = "card_image", method = "setImage"),
    BindingMethod(type = GalleryCard::class, attribute = "card_imageContentDescription", method = "setImageContentDescription"),
    BindingMethod(type = GalleryCard::class, attribute = "card_badgeText", method = "setBadgeText"),
    BindingMethod(type = GalleryCard::class, attribute = "card_badgeContentDescription", method = "setBadgeContentDescription"),
    BindingMethod(type = GalleryCard::class, attribute = "card_onCloseClick", method = "setOnCloseClickListener"),
    BindingMethod(type = GalleryCard::class, attribute = "card_onClick", method = "setOnClickListener")
)
object GalleryCardBindingAdapter {

    @JvmStatic
    @BindingAdapter("card_image")
    fun setImage(card: GalleryCard, @DrawableRes drawable: Int) {
        card.image = card.context.getDrawableDataBindingCompat(drawable)
    }

    /**
     * This shares the card_image attribute with the drawable adapter above, and a Bitmap
     * expression selects this overload instead.
     */
    @JvmStatic
    @BindingAdapter("card_image")
    fun setImageBitmap(card: GalleryCard, bitmap: Bitmap) {
        card.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("card_imageContentDescription")
    fun setImageContentDescription(card: GalleryCard, @StringRes resId: Int) {
        card.imageContentDescription = card.context.getStringDataBindingCompat(resId)
    }

    /**
     * Unlike the other description attributes in this file, the close button description has no
     * BindingMethods entry, only this ID adapter.
     */
    @BindingAdapter("card_closeButtonContentDescription")
    @JvmStatic
    fun setCloseButtonContentDescription(card: GalleryCard, @StringRes resId: Int) {
        card.closeButtonContentDescription = card.context.getStringDataBindingCompat(resId)
    }

    @JvmStatic
    @BindingAdapter("card_badgeText")
    fun setBadgeText(card: GalleryCard, @StringRes resId: Int) {
        card.badgeText = card.context.getTextDataBindingCompat(resId)
    }

    @JvmStatic
    @BindingAdapter("card_badgeContentDescription")
    fun setBadgeContentDescription(card: GalleryCard, @StringRes resId: Int) {
        card.badgeContentDescription = card.context.getStringDataBindingCompat(resId)
    }

    /**
     * A null URL sets the image to null, so clearing the bound URL also removes the picture
     * already shown. A non-null URL is passed to setImageURL.
     */
    @JvmStatic
    @BindingAdapter(value = ["card_imageUrl"])
    fun setImageURL(card: GalleryCard, url: String?) {
        url?.let { card.setImageURL(it) } ?: run { card.image = null }
    }

    /**
     * This resolves the string resource to a URL and reuses the String overload. If the lookup
     * yields null, nothing is called and the current image stays, whereas a null String clears the
     * image.
     */
    @JvmStatic
    @BindingAdapter(value = ["card_imageUrl"])
    fun setImageURL(card: GalleryCard, @StringRes urlRes: Int) {
        card.context.getStringDataBindingCompat(urlRes)?.let { setImageURL(card, it) }
    }
}
