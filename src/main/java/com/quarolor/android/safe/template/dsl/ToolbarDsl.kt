/*
 * Marks the toolbar builder so nested DSL lambdas stay on their own receiver.
 */
package com.quarolor.android.safe.template.dsl

@DslMarker
annotation class ToolbarDsl
