/*
 * Connects data-binding layout attributes to round buttons. Plain setters are mapped through
 * annotations. Icon and background tint each have two adapters, and the binding picks one by the
 * bound value's type: an int is treated as a resource id and resolved through the context, while a
 * drawable or color list is applied as is. Checked state is two-way: setChecked pushes values in,
 * setListener reports changes out, and isChecked reads them back.
 */
package com.quarolor.android.safe.databinding.button

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.quarolor.android.safe.button.round.RoundButton
import com.quarolor.android.safe.button.round.RoundButtonStyle
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(
        type = RoundButton::class,
        attribute = "btn_size",
        method = "setSizeDp",
    ),
    BindingMethod(
        type = RoundButton::class,
        attribute = "btn_checkable",
        method = "setCheckable",
    ),
    BindingMethod(
        type = RoundButton::class,
        attribute = "btn_disabledClickable",
        method = "setDisabledClickable",
    ),
    BindingMethod(
        type = RoundButton::class,
        attribute = "btn_icon",
        method = "setIcon",
    ),
    BindingMethod(
        type = RoundButton::class,
        attribute = "btn_iconTint",
        method = "setIconTint",
    ),
)
@InverseBindingMethods(
    InverseBindingMethod(
        type = RoundButton::class,
        attribute = "btn_checked",
        method = "isChecked",
    ),
)
object RoundButtonBindingAdapter {
    @BindingAdapter("btn_style")
    @JvmStatic
    fun setStyle(button: RoundButton, style: RoundButtonStyle?) {
        // A null style leaves the current style in place instead of resetting it.
        if (style != null) {
            button.setStyle(style)
        }
    }

    @BindingAdapter("btn_icon")
    @JvmStatic
    fun setIcon(button: RoundButton, @DrawableRes iconRes: Int) {
        button.icon = button.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("btn_icon")
    @JvmStatic
    fun setIcon(button: RoundButton, icon: Drawable?) {
        button.icon = icon
    }

    @BindingAdapter("btn_iconTint")
    @JvmStatic
    fun setIconTint(button: RoundButton, @ColorRes colorRes: Int) {
        // The color resource id is resolved to a color state list through the button's context.
        button.iconTint = button.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("btn_backgroundTint")
    @JvmStatic
    fun setBackgroundTint(button: RoundButton, @ColorRes colorRes: Int) {
        button.backgroundTintList = button.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("btn_backgroundTint")
    @JvmStatic
    fun setBackgroundTint(button: RoundButton, color: ColorStateList?) {
        button.backgroundTintList = color
    }

    /**
     * Because requireAll is false, this runs when either attribute is bound, and the binding
     * passes null for the one that is missing.
     */
    @BindingAdapter("btn_onCheckedChange", "btn_checkedAttrChanged", requireAll = false)
    @JvmStatic
    fun setListener(
        button: RoundButton,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?,
        attrChanged: InverseBindingListener?,
    ) {
        // Both callbacks go through a single lambda registered with setOnCheckedChangeListener.
        // The user callback runs first, and the binding is told of the change after it.
        button.setOnCheckedChangeListener { view, isChecked ->
            checkedChangeListener?.onCheckedChanged(view, isChecked)
            attrChanged?.onChange()
        }
    }

    @BindingAdapter("btn_checked")
    @JvmStatic
    fun setChecked(button: RoundButton, newValue: Boolean) {
        // Writing only on a real change avoids a redundant notice through the listener set in
        // setListener, which would make the binding read the same value again.
        if (button.isChecked != newValue) {
            button.isChecked = newValue
        }
    }
}
