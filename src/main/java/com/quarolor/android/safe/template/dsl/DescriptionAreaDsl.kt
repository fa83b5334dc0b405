/*
 * DSL marker blocking implicit outer receivers inside nested marked builder scopes.
 */
package com.quarolor.android.safe.template.dsl

@DslMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class DescriptionAreaDsl
