/*
 * Marks LoadingBarConfig builders so nested DSL lambdas cannot reach outer receivers implicitly.
 */
package com.quarolor.android.safe.template.dsl

@DslMarker
annotation class LoadingBarDsl
