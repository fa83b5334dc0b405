/*
 * Connects layout attributes to a Banner: BindingMethods sends bound values straight to the Banner
 * setters, while the adapters below handle the resource-id forms, turning a string, drawable or
 * color id into the value the setter takes through the context helpers. Data binding picks
 * whichever entry's parameter type matches the bound expression, so the same attribute can take
 * either an id or a ready value. The close-button click and the text color are covered here only
 * by adapters.
 */
package com.quarolor.android.safe.databinding.feedback

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.feedback.banner.Banner

@BindingMethods(
    BindingMethod(
        type = Banner::class,
        attribute = "banner_text",
        method = "setText"
    ),
    BindingMethod(
        type = Banner::class,
        attribute = "banner_icon",
        method = "setIcon"
    ),
    BindingMethod(
        type = Banner::class,
        attribute = "banner_iconTint",
        method = "setIconTint"
    ),
    BindingMethod(
        type = Banner::class,
        attribute = "banner_closeButtonColor",
        method = "setCloseButtonColor"
    ),
    BindingMethod(
        type = Banner::class,
        attribute = "banner_onClick",
        method = "setOnClickListener"
    )
)
object BannerBindingAdapter {

    @BindingAdapter("banner_text")
    @JvmStatic
    fun setText(banner: Banner, @StringRes valueRes: Int) {
        banner.text = banner.context.getTextDataBindingCompat(valueRes) }

    @BindingAdapter("banner_icon")
    @JvmStatic
    fun setIcon(banner: Banner, @DrawableRes iconRes: Int) {
        banner.icon = banner.context.getDrawableDataBindingCompat(iconRes) }

    @BindingAdapter("banner_iconTint")
    @JvmStatic
    fun setIconTint(banner: Banner, @ColorRes colorRes: Int) {
        banner.iconTint = banner.context.getColorStateListDataBindingCompat(colorRes) }

    @BindingAdapter("banner_onCloseButtonClick")
    @JvmStatic
    fun setOnCloseButtonClick(banner: Banner, listener: View.OnClickListener?) {
        // The platform listener is adapted to the Kotlin function type the property holds; a null
        // listener clears the property instead of wrapping null.
        banner.onCloseButtonClickListener = listener?.let { { v: View -> it.onClick(v) } }
    }

    @BindingAdapter("banner_textColor")
    @JvmStatic
    fun setTextColor(banner: Banner, @ColorRes colorRes: Int) {
        // A zero id is skipped, so an unset resource leaves the current color; any other id goes
        // to the Banner's id-taking setTextColor.
        if (colorRes != 0) banner.setTextColor(colorRes)
    }

    @BindingAdapter("banner_textColor")
    @JvmStatic
    fun setTextColor(banner: Banner, color: ColorStateList?) {
        // The ColorStateList overload of the same attribute likewise ignores null.
        if (color != null) banner.textColor = color
    }

    @BindingAdapter("banner_closeButtonColor")
    @JvmStatic
    fun setCloseButtonColor(banner: Banner, @ColorRes colorRes: Int) {
        banner.closeButtonColor = banner.context.getColorStateListDataBindingCompat(colorRes) }
}
