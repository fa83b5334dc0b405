/*
 * Connects data-binding layout attributes to pill buttons. The annotations map some attributes
 * straight to setters and let the binding read the checked state back, while the adapter methods
 * turn resource ids into drawables and color lists, put an animated spinner in place for loading,
 * and manage checked-change listeners. Two-way checked binding runs as a loop: setChecked pushes
 * the bound value into the button, the listener from setCheckedAttrChangedListener reports each
 * change back, and isChecked is read to get the new value.
 */
package com.quarolor.android.safe.databinding.button

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.button.MaterialButton
import com.quarolor.android.safe.button.pill.BasePillButton
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(
        type = BasePillButton::class,
        attribute = "pill_icon",
        method = "setIcon",
    ),
    BindingMethod(
        type = BasePillButton::class,
        attribute = "pill_isCheckable",
        method = "setCheckable",
    ),
    BindingMethod(
        type = BasePillButton::class,
        attribute = "pill_disabledClickable",
        method = "setDisabledClickable",
    ),
)
@InverseBindingMethods(
    InverseBindingMethod(
        type = BasePillButton::class,
        attribute = "pill_checked",
        method = "isChecked",
    ),
)
object BasePillButtonBindingAdapter {
    @BindingAdapter("pill_icon")
    @JvmStatic
    fun setIcon(button: BasePillButton, @DrawableRes iconRes: Int) {
        // The int is taken as a drawable resource id and resolved through the button's context
        // before it is set as the icon.
        button.icon = button.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("android:backgroundTint")
    @JvmStatic
    fun setBackgroundTint(button: BasePillButton, @ColorRes colorRes: Int) {
        button.backgroundTintList = button.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("pill_loading")
    @JvmStatic
    fun setLoading(button: BasePillButton, isLoading: Boolean): Unit? {
        if (isLoading) {
            // Each call with true creates a fresh spinner animation that replaces whatever icon
            // the button had. If creation yields null, start is skipped and null is returned.
            val loadingIcon = AnimatedVectorDrawableCompat.create(button.context, R.drawable.avd_spinner)
            button.icon = loadingIcon
            return loadingIcon?.start()
        } else {
            (button.icon as? AnimatedVectorDrawableCompat)?.stop()
            button.icon = null
            return Unit
        }
    }

    @BindingAdapter("pill_onCheckedChange")
    @JvmStatic
    fun setOnCheckedChangeListener(
        button: BasePillButton,
        listener: MaterialButton.OnCheckedChangeListener?,
    ) {
        // trackListener stores the new listener in a view tag and returns the one stored before
        // it. Rebinding therefore removes the previous listener before adding the new one, and
        // passing null just removes the old one.
        val oldListener = ListenerUtil.trackListener<MaterialButton.OnCheckedChangeListener>(
            button,
            listener,
            R.id.safe_databinding_base_pill_button_checked_tag_id
        )
        oldListener?.let { button.removeOnCheckedChangeListener(it) }
        listener?.let { button.addOnCheckedChangeListener(it) }
    }

    @BindingAdapter("pill_checkedAttrChanged")
    @JvmStatic
    fun setCheckedAttrChangedListener(
        button: BasePillButton,
        attrChanged: InverseBindingListener,
    ) {
        // Any checked change, whether from the user or from setChecked, notifies the binding,
        // which then reads isChecked to update the bound value.
        button.addOnCheckedChangeListener { _, _ -> attrChanged.onChange() }
    }

    @BindingAdapter("pill_checked")
    @JvmStatic
    fun setChecked(button: BasePillButton, newValue: Boolean) {
        // An unchanged value is skipped, which avoids a redundant change notice back to the
        // binding and the write loop it could start.
        if (button.isChecked != newValue) {
            button.isChecked = newValue
        }
    }

    @BindingAdapter("pill_size")
    @JvmStatic
    fun setSize(button: BasePillButton, @IntRange(from = 0) size: Int) {
        // A size of 0 is ignored and leaves the button's current size in place. Any other value is
        // passed through as given.
        if (size != 0) {
            button.size = size
        }
    }
}
