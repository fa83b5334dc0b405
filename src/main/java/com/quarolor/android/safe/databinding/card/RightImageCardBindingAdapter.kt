/*
 * Connects card_ layout attributes to a RightImageCard when data binding sets up or refreshes a
 * layout. Attributes listed in @BindingMethods go straight to a card setter of the given name. The
 * @BindingAdapter functions turn resource ids, nullable values and URLs into card property writes.
 * Where two adapters share an attribute name, the type of the bound expression picks which one
 * runs: an Int resource id or a ColorStateList for card_textColor, and a String or a string
 * resource id for card_imageUrl.
 */
package com.quarolor.android.safe.databinding.card

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.card.RightImageCard
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.setImageUrl
import kotlin.jvm.JvmStatic

/**
 * Each entry lets the generated binding code call the named card method directly with the bound
 * value, with no conversion in between.
 */
@BindingMethods(
        BindingMethod(
                attribute = "card_text",
                method = "setText",
                type = RightImageCard::class
        ),
        BindingMethod(
                attribute = "card_subText",
                method = "setSubText",
                type = RightImageCard::class
        ),
        BindingMethod(
                attribute = "card_image",
                method = "setImage",
                type = RightImageCard::class
        ),
        BindingMethod(
                attribute = "card_backgroundColor",
                method = "setBackgroundTintList",
                type = RightImageCard::class
        ),
        BindingMethod(
                attribute = "card_onClick",
                method = "setOnClickListener",
                type = RightImageCard::class
        )
)
object RightImageCardBindingAdapter {

    @BindingAdapter("card_text")
    @JvmStatic
    fun RightImageCard.setText(@StringRes valueRes: Int) {
        text = context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_textColor")
    @JvmStatic
    fun RightImageCard.setTextColor(@ColorRes colorRes: Int) {
        // A resource id of 0 is skipped, so the card keeps its current text color; any other id is
        // passed on to setTextColor.
        colorRes.takeIf { it != 0 }?.let {
            setTextColor(it)
        }
    }

    @BindingAdapter("card_textColor")
    @JvmStatic
    fun RightImageCard.setTextColor(color: ColorStateList?) {
        // A null color leaves the text color unchanged, so an unset nullable expression does not
        // reset it.
        color?.let { setTextColor(color) }
    }

    @BindingAdapter("card_subText")
    @JvmStatic
    fun RightImageCard.setSubText(@StringRes valueRes: Int) {
        subText = context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_image")
    @JvmStatic
    fun RightImageCard.setImage(@DrawableRes valueRes: Int) {
        image = context.getDrawableDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_showImageLoading")
    @JvmStatic
    fun showImageLoading(card: RightImageCard, enabled: Boolean?) {
        // Null keeps the current loading state; only an actual true or false is written.
        enabled?.let { card.showImageLoading = it }
    }

    @BindingAdapter("card_backgroundColor")
    @JvmStatic
    fun setBackgroundColor(card: RightImageCard, @ColorRes colorRes: Int) {
        // The color resource is resolved to a ColorStateList and applied as the card's background
        // tint, not as a flat background color.
        with(card) {
            backgroundTintList = context.getColorStateListDataBindingCompat(colorRes)
        }
    }

    @BindingAdapter("card_imageUrl")
    @JvmStatic
    fun showImageUrl(card: RightImageCard, imageUrl: String?) {
        // A non-null URL is handed to setImageUrl, while null sets image to null and removes
        // whatever image was showing.
        imageUrl?.let {
            card.setImageUrl(it)
        } ?: run { card.image = null }
    }

    @BindingAdapter("card_imageUrl")
    @JvmStatic
    fun showImageUrl(card: RightImageCard, @StringRes imageUrlStringRes: Int) {
        // Resolves the resource to a string and reuses the String overload. If the lookup gives
        // null, nothing runs and the current image stays, whereas a null URL bound directly clears
        // it.
        card.context.getStringDataBindingCompat(imageUrlStringRes)?.let { imageUrl ->
            showImageUrl(card, imageUrl)
        }
    }

}
