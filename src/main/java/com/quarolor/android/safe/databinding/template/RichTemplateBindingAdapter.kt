/*
 * Routes the template_config attribute of RichTemplate to its setConfig, so a binding expression
 * supplies the configuration.
 */
package com.quarolor.android.safe.databinding.template

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.template.rich.RichTemplate

/**
 * Provides setConfig for [RichTemplate] as data binding methods.
 */
@BindingMethods(
    BindingMethod(
        type = RichTemplate::class,
        attribute = "template_config",
        method = "setConfig",
    ),
)
/**
 * Has no members; only the annotation matters.
 */
object RichTemplateBindingAdapter
