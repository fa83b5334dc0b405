/*
 * Routes three template_ attributes of TutorialTemplate to setters, so binding expressions can set
 * the configuration and update the loading bar's text and progress, each as a direct setter call
 * in the generated binding class.
 */
package com.quarolor.android.safe.databinding.template

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.template.TutorialTemplate

/**
 * Provides `setConfig`, `setLoadingBarText`, `setLoadingBarProgress` for [TutorialTemplate] as data binding methods.
 */
@BindingMethods(
    BindingMethod(
        type = TutorialTemplate::class,
        attribute = "template_config",
        method = "setConfig",
    ),
    BindingMethod(
        type = TutorialTemplate::class,
        attribute = "template_loadingBarText",
        method = "setLoadingBarText",
    ),
    BindingMethod(
        type = TutorialTemplate::class,
        attribute = "template_loadingBarProgress",
        method = "setLoadingBarProgress",
    ),
)
/**
 * Has no members; data binding reads only the annotation above.
 */
object TutorialTemplateBindingAdapter
