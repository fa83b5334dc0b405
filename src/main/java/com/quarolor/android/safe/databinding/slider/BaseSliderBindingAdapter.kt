/*
 * Maps four slider_ XML attributes onto BaseSlider setters, so a binding expression on any of them
 * becomes a direct call to that setter in the generated binding class, and the expression's type
 * has to fit the setter's parameter.
 */
package com.quarolor.android.safe.databinding.slider

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.slider.BaseSlider

/**
 * Provides `setDefaultPosition`, `setProgressColor`, `setBackgroundProgressColor`, `setMax` for Base Slider as data binding methods.
 */
@BindingMethods(
    BindingMethod(
        type = BaseSlider::class,
        attribute = "slider_defaultPosition",
        method = "setDefaultPosition",
    ),
    BindingMethod(
        type = BaseSlider::class,
        attribute = "slider_progressColor",
        method = "setProgressColor",
    ),
    BindingMethod(
        type = BaseSlider::class,
        attribute = "slider_backgroundProgressColor",
        method = "setBackgroundProgressColor",
    ),
    BindingMethod(
        type = BaseSlider::class,
        attribute = "slider_max",
        method = "setMax",
    ),
)
/**
 * Has no members, because data binding reads only the annotation; supporting another attribute
 * means adding one more BindingMethod entry.
 */
object BaseSliderBindingAdapter
