/*
 * Builds a DescriptionAreaTemplateConfig by running the block on a fresh Builder, exposed to Java
 * as DescriptionAreaTemplateKt.
 */
@file:JvmName("DescriptionAreaTemplateKt")

package com.quarolor.android.safe.template

import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig

fun descriptionAreaTemplate(
    builder: DescriptionAreaTemplateConfig.Builder.() -> Unit
): DescriptionAreaTemplateConfig {
    val configBuilder = DescriptionAreaTemplateConfig.Builder()
    configBuilder.apply(builder)
    return configBuilder.build()
}
