/*
 * Connects layout attributes to an OverlayMessage: BindingMethods routes each bound value to the
 * matching setter, and the adapters cover the resource-id forms of the icon, tint and three text
 * attributes by resolving the id through the context helpers. Data binding chooses the entry whose
 * parameter type fits the expression, so a text can be bound as a string id or as a ready value.
 * Button enablement, content vertical bias and the button click listener have no adapter and are
 * only mapped to setters here.
 */
package com.quarolor.android.safe.databinding.feedback

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.feedback.overlay.OverlayMessage

@BindingMethods(
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_icon",
        method = "setIcon"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_iconTint",
        method = "setIconTint"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_text",
        method = "setText"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_subText",
        method = "setSubText"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_buttonText",
        method = "setButtonText"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_buttonEnabled",
        method = "setButtonEnabled"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_contentVerticalBias",
        method = "setContentVerticalBias"
    ),
    BindingMethod(
        type = OverlayMessage::class,
        attribute = "overlay_buttonOnClick",
        method = "setOnButtonClickListener"
    )
)
object OverlayMessageBindingAdapter {

    @BindingAdapter("overlay_icon")
    @JvmStatic
    fun setIcon(overlay: OverlayMessage, @DrawableRes iconRes: Int) {
        // No zero-id check is made here; every id, whatever its value, is passed to the helper and
        // the result assigned.
        overlay.icon = overlay.context.getDrawableDataBindingCompat(iconRes) }

    @BindingAdapter("overlay_iconTint")
    @JvmStatic
    fun setIconTint(overlay: OverlayMessage, @ColorRes colorRes: Int) {
        overlay.iconTint = overlay.context.getColorStateListDataBindingCompat(colorRes) }

    @BindingAdapter("overlay_text")
    @JvmStatic
    fun setText(overlay: OverlayMessage, @StringRes valueRes: Int) {
        overlay.text = overlay.context.getTextDataBindingCompat(valueRes) }

    @BindingAdapter("overlay_subText")
    @JvmStatic
    fun setSubText(overlay: OverlayMessage, @StringRes valueRes: Int) {
        // Sub text and button text follow the same pattern as the main text, each resolved from
        // its own string id.
        overlay.subText = overlay.context.getTextDataBindingCompat(valueRes) }

    @BindingAdapter("overlay_buttonText")
    @JvmStatic
    fun setButtonText(overlay: OverlayMessage, @StringRes valueRes: Int) {
        overlay.buttonText = overlay.context.getTextDataBindingCompat(valueRes) }
}
