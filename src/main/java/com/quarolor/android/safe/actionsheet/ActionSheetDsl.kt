package com.quarolor.android.safe.actionsheet

/**
 * Scopes the action sheet builders, so an inner block cannot call an outer builder by mistake.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class ActionSheetDsl
