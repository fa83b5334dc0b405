package com.quarolor.android.safe.template.dsl

/**
 * Marks the DSL builder classes. The annotation is kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ButtonModuleDsl
