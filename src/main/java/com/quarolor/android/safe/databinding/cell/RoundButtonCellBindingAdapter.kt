/*
 * Connects RoundButtonCell to Android data binding, so that layout attributes prefixed with cell_
 * reach the cell's setters. Some attributes map straight to a differently named setter through
 * BindingMethods. Others go through the extension adapters in the object, which first turn
 * resource ids into text, drawables or color lists. Two-way binding of the checked state of the
 * main and additional round buttons uses three pieces: an inverse getter, a setter that skips
 * equal values, and a listener adapter that notifies data binding after each change.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import android.content.res.Resources
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.quarolor.android.safe.button.round.RoundButtonStyle
import com.quarolor.android.safe.cell.RoundButtonCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * Each entry lets a layout attribute call the named setter on RoundButtonCell with the bound value
 * passed unchanged, since the setter name does not follow the attribute name.
 */
@BindingMethods(
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_icon",
        method = "setIcon"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_iconTint",
        method = "setIconTint"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_iconType",
        method = "setIconSize"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_text",
        method = "setText"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_subText",
        method = "setSubText"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonIcon",
        method = "setRoundButtonIcon"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonBackgroundTint",
        method = "setRoundButtonBackgroundTint"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonCheckable",
        method = "setRoundButtonCheckable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonDisabledClickable",
        method = "setRoundButtonDisabledClickable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonClickable",
        method = "setRoundButtonClickable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonFocusable",
        method = "setRoundButtonFocusable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonEnabled",
        method = "setRoundButtonEnabled"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonOnClick",
        method = "setRoundButtonClickListener"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonIcon",
        method = "setAdditionalRoundButtonIcon"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonBackgroundTint",
        method = "setAdditionalRoundButtonBackgroundTint"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonCheckable",
        method = "setAdditionalRoundButtonCheckable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonDisabledClickable",
        method = "setAdditionalRoundButtonDisabledClickable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonClickable",
        method = "setAdditionalRoundButtonClickable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonFocusable",
        method = "setAdditionalRoundButtonFocusable"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonEnabled",
        method = "setAdditionalRoundButtonEnabled"
    ),
    BindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonOnClick",
        method = "setAdditionalRoundButtonClickListener"
    ),
)
/**
 * When a cell_...CheckedAttrChanged listener fires, data binding reads the new checked state
 * through these getters and writes it back to the bound model property.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_roundButtonChecked",
        method = "isRoundButtonChecked"
    ),
    InverseBindingMethod(
        type = RoundButtonCell::class,
        attribute = "cell_additionalRoundButtonChecked",
        method = "isAdditionalRoundButtonChecked"
    )
)
@Suppress("TooManyFunctions")
object RoundButtonCellBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["cell_text"])
    fun RoundButtonCell.setText(@StringRes valueRes: Int) {
        val value = context.getTextDataBindingCompat(valueRes)
        text = value
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_textColor"])
    fun RoundButtonCell.setTextColor(@ColorRes colorRes: Int) {
        // Only a non-zero id is applied, so a binding that yields Resources.ID_NULL (0) leaves the
        // current text color in place.
        if (colorRes != Resources.ID_NULL) {
            // Kotlin resolves this call to a RoundButtonCell member of the same signature ahead of
            // this extension.
            setTextColor(colorRes)
        }
    }

    // Shares the cell_textColor attribute with the Int overload above; data binding picks between
    // them by the type of the bound expression.
    @JvmStatic
    @BindingAdapter(value = ["cell_textColor"])
    fun RoundButtonCell.setTextColor(color: ColorStateList?) {
        // A null color list leaves the current text color in place rather than clearing it.
        if (color != null) {
            setTextColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_subText"])
    fun RoundButtonCell.setSubText(@StringRes valueRes: Int) {
        val value = context.getTextDataBindingCompat(valueRes)
        subText = value
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_subTextColor"])
    fun RoundButtonCell.setSubTextColor(@ColorRes colorRes: Int) {
        // Same ID_NULL guard as setTextColor: an id of 0 leaves the secondary text color
        // unchanged.
        if (colorRes != Resources.ID_NULL) {
            setSubTextColor(colorRes)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_subTextColor"])
    fun RoundButtonCell.setSubTextColor(color: ColorStateList?) {
        if (color != null) {
            setSubTextColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_icon"])
    fun RoundButtonCell.setIcon(@DrawableRes iconRes: Int) {
        // The compat helper turns the drawable id into the Drawable that becomes the cell's
        // leading icon.
        val drawable = context.getDrawableDataBindingCompat(iconRes)
        icon = drawable
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_iconTint"])
    fun RoundButtonCell.setIconTint(@ColorRes colorRes: Int) {
        // The color resource is read as a ColorStateList, so state-dependent tints defined in the
        // resource carry over to the icon.
        val color = context.getColorStateListDataBindingCompat(colorRes)
        iconTint = color
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_roundButtonIcon"])
    fun RoundButtonCell.setRoundButtonIcon(@DrawableRes iconRes: Int) {
        // Resolves the drawable for the main round button and assigns it to the cell's property.
        val drawable = context.getDrawableDataBindingCompat(iconRes)
        roundButtonIcon = drawable
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_roundButtonBackgroundTint"])
    fun RoundButtonCell.setButtonBackgroundTint(@ColorRes colorRes: Int) {
        val color = context.getColorStateListDataBindingCompat(colorRes)
        roundButtonBackgroundTint = color
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_roundButtonStyle"])
    fun RoundButtonCell.setRoundButtonStyle(style: RoundButtonStyle?): Unit? =
        style?.let { setRoundButtonStyle(it) }

    @JvmStatic
    @BindingAdapter(value = ["cell_roundButtonChecked"])
    fun RoundButtonCell.setChecked(newValue: Boolean) {
        // The equality check stops a value that returns from the model after a user toggle from
        // setting the state again, which in two-way binding would start an update cycle.
        if (isRoundButtonChecked != newValue) {
            isRoundButtonChecked = newValue
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["cell_roundButtonOnCheckedChanged", "cell_roundButtonCheckedAttrChanged"],
        requireAll = false
    )
    // With requireAll = false, either parameter may be null, depending on which of the two
    // attributes the layout uses.
    fun RoundButtonCell.setListeners(
        listener: CompoundButton.OnCheckedChangeListener?,
        attrChange: InverseBindingListener?
    ) {
        // Without two-way binding, the caller's listener, which may be null, is installed as is.
        if (attrChange == null) {
            setOnRoundButtonCheckedListener(listener)
        } else {
            // The caller's listener runs first, then onChange tells data binding to read
            // isRoundButtonChecked and push the new value to the model.
            setOnRoundButtonCheckedListener { buttonView, isChecked ->
                listener?.onCheckedChanged(buttonView, isChecked)
                attrChange.onChange()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_additionalRoundButtonIcon"])
    fun RoundButtonCell.setAdditionalRoundButtonIcon(@DrawableRes iconRes: Int) {
        // Same as setRoundButtonIcon, for the second round button in the cell.
        val drawable = context.getDrawableDataBindingCompat(iconRes)
        additionalRoundButtonIcon = drawable
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_additionalRoundButtonBackgroundTint"])
    fun RoundButtonCell.setAdditionalButtonBackgroundTint(@ColorRes colorRes: Int) {
        val color = context.getColorStateListDataBindingCompat(colorRes)
        additionalRoundButtonBackgroundTint = color
    }

    @JvmStatic
    @BindingAdapter(value = ["cell_additionalRoundButtonStyle"])
    fun RoundButtonCell.setAdditionalRoundButtonStyle(style: RoundButtonStyle?): Unit? =
        style?.let { setAdditionalRoundButtonStyle(it) }

    @JvmStatic
    @BindingAdapter(value = ["cell_additionalRoundButtonChecked"])
    fun RoundButtonCell.setAdditionalButtonChecked(newValue: Boolean) {
        if (isAdditionalRoundButtonChecked != newValue) {
            isAdditionalRoundButtonChecked = newValue
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["cell_additionalRoundButtonOnCheckedChanged", "cell_additionalRoundButtonCheckedAttrChanged"],
        requireAll = false
    )
    // Mirrors setListeners for the additional button, using the cell_additionalRoundButton…
    // attribute pair.
    fun RoundButtonCell.setAdditionalButtonListeners(
        listener: CompoundButton.OnCheckedChangeListener?,
        attrChange: InverseBindingListener?
    ) {
        // Without an AttrChanged binding, the plain listener, possibly null, is set directly.
        if (attrChange == null) {
            setOnAdditionalRoundButtonCheckedListener(listener)
        } else {
            // The wrapper calls the caller's listener, then notifies data binding, which reads
            // isAdditionalRoundButtonChecked through the inverse method.
            setOnAdditionalRoundButtonCheckedListener { buttonView, isChecked ->
                listener?.onCheckedChanged(buttonView, isChecked)
                attrChange.onChange()
            }
        }
    }
}
