/*
 * Marks builder receivers so nested lambdas cannot implicitly call outer marked builders.
 */
package com.quarolor.android.safe.template.dsl

@DslMarker
annotation class DescriptionAreaTemplateDsl
