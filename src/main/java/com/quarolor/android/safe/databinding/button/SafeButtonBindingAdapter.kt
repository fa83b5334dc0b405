/*
 * Maps the safe button's text and disabled-clickable binding attributes straight to its setters
 * through annotations. The empty object exists only to hold them.
 */
package com.quarolor.android.safe.databinding.button

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.SafeButton

@BindingMethods(
    BindingMethod(
        type = SafeButton::class,
        attribute = "btn_text",
        method = "setText",
    ),
    BindingMethod(
        type = SafeButton::class,
        attribute = "btn_disabledClickable",
        method = "setDisabledClickable",
    ),
)
object SafeButtonBindingAdapter
