/*
 * Connects the area_ data-binding attributes to a DescriptionArea. The BindingMethods list hands a
 * bound value straight to the named setter. The adapters below take Int resource ids and resolve
 * them through the view's context with the shared compat helpers before assigning the property.
 * Several attributes appear in both places; data binding picks by the type of the bound
 * expression, so an Int goes through an adapter here. Tags are rebuilt from Badge descriptions on
 * every bind.
 */
package com.quarolor.android.safe.databinding.area

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.databinding.badge.Badge

/**
 * Attribute-to-setter mappings: the binding compiler calls each DescriptionArea setter with the
 * expression's value unchanged, so no resource lookup happens for these.
 */
@BindingMethods(
    BindingMethod(
        attribute = "area_isImageMode",
        method = "setImageMode",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_icon",
        method = "setIcon",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_iconSize",
        method = "setIconSize",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_iconTint",
        method = "setIconTint",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_actionIconTint",
        method = "setActionIconTint",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_text",
        method = "setText",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_subText",
        method = "setSubText",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_buttonText",
        method = "setButtonText",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_actionIcon",
        method = "setActionIcon",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_actionIconContentDescription",
        method = "setActionIconContentDescription",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_buttonClickListener",
        method = "setOnButtonClickListener",
        type = DescriptionArea::class
    ),
    BindingMethod(
        attribute = "area_actionIconClickListener",
        method = "setOnActionIconClickListener",
        type = DescriptionArea::class
    )
)
object DescriptionAreaBindingAdapter {

    // Resolves the drawable resource id against the area's own context, then assigns the result.
    // The other Int adapters down to setActionIconContentDescription follow the same pattern for
    // drawables, color state lists and text.
    @BindingAdapter("area_icon")
    @JvmStatic
    fun setIcon(area: DescriptionArea, iconRes: Int) {
        area.icon = area.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("area_iconTint")
    @JvmStatic
    fun setIconTint(area: DescriptionArea, colorRes: Int) {
        area.iconTint = area.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("area_actionIcon")
    @JvmStatic
    fun setActionIcon(area: DescriptionArea, iconRes: Int) {
        area.actionIcon = area.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("area_actionIconTint")
    @JvmStatic
    fun setActionIconTint(area: DescriptionArea, colorRes: Int) {
        area.actionIconTint = area.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("area_text")
    @JvmStatic
    fun setText(area: DescriptionArea, resId: Int) {
        area.text = area.context.getTextDataBindingCompat(resId)
    }

    @BindingAdapter("area_subText")
    @JvmStatic
    fun setSubText(area: DescriptionArea, resId: Int) {
        area.subText = area.context.getTextDataBindingCompat(resId)
    }

    @BindingAdapter("area_buttonText")
    @JvmStatic
    fun setButtonText(area: DescriptionArea, resId: Int) {
        area.buttonText = area.context.getTextDataBindingCompat(resId)
    }

    @BindingAdapter("area_actionIconContentDescription")
    @JvmStatic
    fun setActionIconContentDescription(area: DescriptionArea, resId: Int) {
        area.actionIconContentDescription = area.context.getTextDataBindingCompat(resId)
    }

    // A null style leaves the current textStyle in place instead of resetting it. setBottomPadding
    // treats a null padding the same way.
    @BindingAdapter("area_textStyle")
    @JvmStatic
    fun setTextStyle(
        area: DescriptionArea,
        textStyle: Int?
    ) {
        textStyle?.let { area.textStyle = it }
    }

    @BindingAdapter("area_bottomPadding")
    @JvmStatic
    fun setBottomPadding(
        area: DescriptionArea,
        padding: Int?
    ) {
        padding?.let { area.bottomPadding = it }
    }

    // Replaces the tags, never appends: existing tags are removed first, so a null or empty list
    // leaves the area with no tags. Null entries are dropped, so [a, null, b] adds two tag views,
    // each built by Badge.toView with the area's context.
    @BindingAdapter("area_tags")
    @JvmStatic
    fun setTags(
        area: DescriptionArea,
        tags: List<Badge?>?
    ) {
        with(area) {
            removeAllTags()
            if (tags.isNullOrEmpty()) {
                // with is inline, so this return exits setTags itself.
                return
            }
            addTags(tags.mapNotNull { it?.toView(context) })
        }
    }
}
