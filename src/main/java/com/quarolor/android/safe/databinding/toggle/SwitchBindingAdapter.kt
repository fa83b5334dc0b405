/*
 * Maps the Switch layout attributes toggle_checkedSilently and toggle_disabledClickable to its
 * setCheckedSilently and setDisabledClickable setters for data binding; the empty object only
 * carries these annotations.
 */
package com.quarolor.android.safe.databinding.toggle

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.toggle.Switch

@Suppress("unused")
@BindingMethods(
    BindingMethod(
        type = Switch::class,
        attribute = "toggle_checkedSilently",
        method = "setCheckedSilently"
    ),
    BindingMethod(
        type = Switch::class,
        attribute = "toggle_disabledClickable",
        method = "setDisabledClickable"
    )
)
object SwitchBindingAdapter
