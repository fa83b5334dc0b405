package com.quarolor.android.safe.template

import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig

/**
 * Runs the block on a fresh Builder, then returns the built config.
 */
fun tutorialTemplate(
    builder: TutorialTemplateConfig.Builder.() -> Unit
): TutorialTemplateConfig = TutorialTemplateConfig.Builder().apply(builder).build()
