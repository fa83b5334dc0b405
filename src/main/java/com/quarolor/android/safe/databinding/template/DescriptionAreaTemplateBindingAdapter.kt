/*
 * Lets a layout set a DescriptionAreaTemplate's configuration through a binding expression by
 * routing template_config to setConfig.
 */
package com.quarolor.android.safe.databinding.template

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.template.DescriptionAreaTemplate

/**
 * Provides `setConfig` for [DescriptionAreaTemplate] as data binding methods.
 */
@BindingMethods(
    BindingMethod(
        type = DescriptionAreaTemplate::class,
        attribute = "template_config",
        method = "setConfig",
    ),
)
/**
 * Has no members; all behavior comes from the annotation above.
 */
object DescriptionAreaTemplateBindingAdapter
