/*
 * Binds cell_ attributes of a BaseImageIconCell for Android Data Binding. Resource IDs for texts,
 * colors, icon and tint are resolved through the cell's context helpers. Nullable values for
 * shape, scale type, loading state and colors are applied only when non-null. A tag list is
 * converted from Badge objects into views. Each color attribute has two overloads: an Int resource
 * ID, skipped when zero, and a ColorStateList, skipped when null.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.cell.BaseImageIconCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.databinding.badge.Badge
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.showImageLoading

/**
 * cell_onClick, cell_valueText, cell_iconType and the action click, enabled and disabled-clickable
 * attributes have no explicit adapter in this object, so they reach the cell only through these
 * name mappings. cell_iconType goes to setIconSize.
 */
@Suppress("unused")
@BindingMethods(
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_text", method = "setText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_subText", method = "setSubText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_bottomText", method = "setBottomText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_valueText", method = "setValueText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_icon", method = "setIcon"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_iconTint", method = "setIconTint"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_iconType", method = "setIconSize"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_onClick", method = "setOnClickListener"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionText", method = "setActionText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionOnClick", method = "setActionOnClickListener"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionEnabled", method = "setActionEnabled"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionDisabledClickable", method = "setActionDisabledClickable"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_onClick", method = "setOnClickListener"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionText", method = "setActionText"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionOnClick", method = "setActionOnClickListener"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionEnabled", method = "setActionEnabled"),
    BindingMethod(type = BaseImageIconCell::class, attribute = "cell_actionDisabledClickable", method = "setActionDisabledClickable")
)
object BaseImageIconCellBandingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: BaseImageIconCell, @StringRes valueRes: Int) {
        // Main text is resolved with the text helper. Sub-text, bottom text and action text below
        // use the string helper instead.
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: BaseImageIconCell, @ColorRes colorRes: Int) {
        // An Int expression such as a color resource reaches this overload, while a ColorStateList
        // expression reaches the next one. A zero ID skips the setter.
        if (colorRes != 0) cell.setTextColor(colorRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: BaseImageIconCell, color: ColorStateList?) {
        color?.let { cell.textColor = it }
    }
    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubText(cell: BaseImageIconCell, @StringRes valueRes: Int) {
        // The string resolved from the resource ID replaces the current sub-text.
        cell.subText = cell.context.getStringDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: BaseImageIconCell, @ColorRes colorRes: Int) {
        if (colorRes != 0) cell.setSubTextColor(colorRes)
    }
    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: BaseImageIconCell, color: ColorStateList?) {
        color?.let { cell.subTextColor = it }
    }
    @BindingAdapter("cell_bottomText")
    @JvmStatic
    fun setBottomText(cell: BaseImageIconCell, @StringRes valueRes: Int) {
        cell.bottomText = cell.context.getStringDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_bottomTextColor")
    @JvmStatic
    fun setBottomTextColor(cell: BaseImageIconCell, @ColorRes colorRes: Int) {
        // Zero leaves the bottom text color unchanged, matching the other color guards.
        if (colorRes != 0) cell.setBottomTextColor(colorRes)
    }
    @BindingAdapter("cell_bottomTextColor")
    @JvmStatic
    fun setBottomTextColor(cell: BaseImageIconCell, color: ColorStateList?) {
        color?.let { cell.bottomTextColor = it }
    }
    @BindingAdapter("cell_actionText")
    @JvmStatic
    fun setActionText(cell: BaseImageIconCell, @StringRes valueRes: Int) {
        cell.actionText = cell.context.getStringDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_actionTextColor")
    @JvmStatic
    fun setActionTextColor(cell: BaseImageIconCell, @ColorRes colorRes: Int) {
        // The same zero guard applies to the action text color, paired with a nullable
        // ColorStateList overload below.
        if (colorRes != 0) cell.setActionTextColor(colorRes)
    }
    @BindingAdapter("cell_actionTextColor")
    @JvmStatic
    fun setActionTextColor(cell: BaseImageIconCell, color: ColorStateList?) {
        color?.let { cell.actionTextColor = it }
    }
    @BindingAdapter("cell_icon")
    @JvmStatic
    fun setIcon(cell: BaseImageIconCell, @DrawableRes iconRes: Int) {
        cell.icon = cell.context.getDrawableDataBindingCompat(iconRes)
    }
    @BindingAdapter("cell_iconTint")
    @JvmStatic
    fun setIconTint(cell: BaseImageIconCell, @ColorRes colorRes: Int) {
        // Only the tint's resource ID reaches the context helper. The resulting ColorStateList
        // replaces the cell's current tint.
        cell.iconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }
    @BindingAdapter("cell_imageShapeAppearance")
    @JvmStatic
    fun setImageShapeAppearance(cell: BaseImageIconCell, shape: ImageShapeAppearance?) {
        // A null shape leaves the current image shape appearance untouched.
        shape?.let { cell.setImageShapeAppearance(it) }
    }
    @BindingAdapter("cell_imageScaleType")
    @JvmStatic
    fun setImageScaleType(cell: BaseImageIconCell, scaleType: ImageView.ScaleType?) {
        // A null scale type keeps whatever scale type the cell already has.
        scaleType?.let { cell.imageScaleType = it }
    }
    @BindingAdapter("cell_showImageLoading")
    @JvmStatic
    fun setShowImageLoading(cell: BaseImageIconCell, show: Boolean?) {
        // A nullable Boolean lets a null expression skip the call entirely. True or false is
        // forwarded to the imported showImageLoading extension.
        show?.let { cell.showImageLoading(it) }
    }
    @BindingAdapter("cell_tags")
    @JvmStatic
    fun setTags(cell: BaseImageIconCell, tags: List<Badge?>?) {
        // Existing tags are cleared first, so every rebinding replaces the set rather than
        // appending to it. A null or empty list therefore leaves the cell with no tags.
        cell.removeAllTags()
        if (tags.isNullOrEmpty()) return
        // Null badges, and any null result of toView, are dropped. For example, for [a, null, b],
        // two views built with the cell's context are added in that order.
        cell.addTags(tags.mapNotNull { it?.toView(cell.context) })
    }
}
