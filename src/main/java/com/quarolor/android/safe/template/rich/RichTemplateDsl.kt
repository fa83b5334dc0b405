/*
 * Offers top-level entry points that create an empty RichTemplateConfig and run a builder lambda
 * on it; the DslMarker annotation limits implicit access to outer receivers inside nested lambdas
 * marked with it.
 */
package com.quarolor.android.safe.template.rich

import androidx.lifecycle.LifecycleOwner

@DslMarker
annotation class RichTemplateDsl

fun richTemplateConfig(
    builder: RichTemplateConfig.() -> Unit
): RichTemplateConfig = RichTemplateConfig().apply(builder)

@Deprecated(
    message = "Use richTemplateConfig() instead.",
    replaceWith = ReplaceWith("richTemplateConfig(builder)")
)
fun richTemplate(
    lifecycleOwner: LifecycleOwner,
    builder: RichTemplateConfig.() -> Unit
): RichTemplateConfig = RichTemplateConfig().apply(builder)
