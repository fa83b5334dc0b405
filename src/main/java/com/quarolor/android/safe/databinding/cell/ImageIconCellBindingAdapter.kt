/*
 * Data binding adapters for ImageIconCell. BindingMethods map the right and additional right icon
 * attributes, their click listeners and content descriptions, and cell_checkable onto cell
 * setters. The adapter functions turn resource ids into strings, drawables and colour lists. The
 * checked state binds two ways: InverseBindingMethods reads isChecked for cell_checked,
 * setListener reports changes through cell_checkedAttrChanged, and setChecked writes only when the
 * value differs. cell_onCheckedChange keeps a view tag, so each rebind replaces the listener it
 * attached earlier rather than adding another.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import com.quarolor.android.safe.cell.ImageIconCell
import com.quarolor.android.safe.cell.SafeCheckable
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.setImageUrl

@Suppress("unused")
@BindingMethods(
    value = [
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_rightIcon",
            method = "setRightIcon"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_rightIconTint",
            method = "setRightIconTint"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_rightIconOnClick",
            method = "setRightIconClickListener"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_rightIconContentDescription",
            method = "setRightIconContentDescription"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_additionalRightIcon",
            method = "setAdditionalRightIcon"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_additionalRightIconTint",
            method = "setAdditionalRightIconTint"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_additionalRightIconOnClick",
            method = "setAdditionalRightIconClickListener"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_additionalRightIconContentDescription",
            method = "setAdditionalRightIconContentDescription"
        ),
        BindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_checkable",
            method = "setCheckable"
        )
    ]
)
/**
 * When the binding needs the current value of cell_checked after a change notification, it reads
 * it by calling isChecked on the cell.
 */
@InverseBindingMethods(
    value = [
        InverseBindingMethod(
            type = ImageIconCell::class,
            attribute = "cell_checked",
            method = "isChecked"
        )
    ]
)
object ImageIconCellBindingAdapter {

    @BindingAdapter("cell_valueText")
    @JvmStatic
    fun setValueText(cell: ImageIconCell, @StringRes valueRes: Int) {
        // An Int expression selects this adapter, and the resource id is resolved to a string with
        // the cell's context.
        cell.valueText = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: ImageIconCell, colorRes: Int) {
        // Zero means no resource, so the existing colour is kept. Any other value goes to the cell
        // as a colour resource id.
        if (colorRes != 0) {
            cell.setValueTextColor(colorRes)
        }
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: ImageIconCell, colorState: ColorStateList?) {
        // A null list leaves the current value colour untouched.
        if (colorState != null) {
            cell.valueTextColor = colorState
        }
    }

    @BindingAdapter("cell_rightIcon")
    @JvmStatic
    fun setRightIcon(cell: ImageIconCell, @DrawableRes iconRes: Int) {
        // Both icon slots follow one pattern: a resource id goes through the data binding helpers
        // with the cell's context, and the result is assigned to the matching property.
        cell.rightIcon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_rightIconTint")
    @JvmStatic
    fun setRightIconTint(cell: ImageIconCell, @ColorRes colorRes: Int) {
        // The colour resource is resolved to a ColorStateList, so the tint can vary by view state
        // instead of being one flat colour.
        cell.rightIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_rightIconContentDescription")
    @JvmStatic
    fun setRightIconContentDescription(cell: ImageIconCell, @StringRes valueRes: Int) {
        cell.rightIconContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_additionalRightIcon")
    @JvmStatic
    fun setAdditionalRightIcon(cell: ImageIconCell, @DrawableRes iconRes: Int) {
        cell.additionalRightIcon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_additionalRightIconTint")
    @JvmStatic
    fun setAdditionalRightIconTint(cell: ImageIconCell, @ColorRes colorRes: Int) {
        cell.additionalRightIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_additionalRightIconContentDescription")
    @JvmStatic
    fun setAdditionalRightIconContentDescription(cell: ImageIconCell, @StringRes valueRes: Int) {
        cell.additionalRightIconContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_checkMode")
    @JvmStatic
    fun setCheckMode(cell: ImageIconCell, checkMode: SafeCheckable.CheckMode?) {
        // A null mode keeps whatever check mode the cell already has.
        if (checkMode != null) cell.checkMode = checkMode
    }

    @BindingAdapter("cell_imageUrl")
    @JvmStatic
    fun setImageUrl(cell: ImageIconCell, url: String?) {
        // A null URL loads nothing and leaves the current image as it is.
        if (url != null) {
            cell.setImageUrl(url)
        }
    }

    @BindingAdapter("cell_imageUrl")
    @JvmStatic
    fun setImageUrl(cell: ImageIconCell, @StringRes urlRes: Int): Unit? {
        // This overload reads the URL from a string resource. If the lookup yields null, nothing
        // is loaded and the adapter returns null.
        return cell.context.getStringDataBindingCompat(urlRes)?.let { url -> cell.setImageUrl(url) }
    }

    @BindingAdapter("cell_onCheckedChange")
    @JvmStatic
    fun setOnCheckedChangedListener(
        cell: ImageIconCell,
        listener: SafeCheckable.OnCheckedChangeListener?,
    ) {
        // trackListener stores the new listener in the view tag under this id and returns the one
        // stored before it. This lets the previous listener be found on the next bind.
        val oldListener = ListenerUtil.trackListener(
            cell,
            listener,
            R.id.safe_databinding_checked_changed_listener_adapter_tag_id
        )
        // The old listener is removed before the new one is added, so this attribute keeps at most
        // one listener on the cell.
        oldListener?.let { cell.removeCheckedChangeListener(it) }
        listener?.let { cell.addCheckedChangeListener(it) }
    }

    @BindingAdapter("cell_checkedAttrChanged")
    @JvmStatic
    fun setListener(cell: ImageIconCell, listener: InverseBindingListener) {
        // The callback's arguments are ignored. onChange only tells the binding to read the new
        // value back through isChecked.
        cell.addCheckedChangeListener { _, _, _ ->
            listener.onChange()
        }
    }

    @BindingAdapter("cell_checked")
    @JvmStatic
    fun setChecked(cell: ImageIconCell, newValue: Boolean) {
        // The equality guard stops a rebind with the value the cell already holds from setting it
        // again. In two-way binding this keeps the model update from the change listener from
        // cycling back into this setter.
        if (cell.isChecked != newValue) {
            cell.isChecked = newValue
        }
    }
}
