/*
 * Declares which option button setters data binding calls for the active state, the action click
 * accessibility label and the option icon attributes. The object itself only carries these
 * annotations.
 */
package com.quarolor.android.safe.databinding.button

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.option.OptionButton

@BindingMethods(
    BindingMethod(
        type = OptionButton::class,
        attribute = "btn_active",
        method = "setActive",
    ),
    BindingMethod(
        type = OptionButton::class,
        attribute = "btn_actionClickA11yLabel",
        method = "setActionClickA11yLabel",
    ),
    BindingMethod(
        type = OptionButton::class,
        attribute = "btn_iconOption",
        method = "setIcon",
    ),
)
object OptionButtonBindingAdapter
