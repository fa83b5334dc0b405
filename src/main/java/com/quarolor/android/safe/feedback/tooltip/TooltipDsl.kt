/*
 * Marks the tooltip builders so nested DSL blocks cannot implicitly call outer receivers.
 */
package com.quarolor.android.safe.feedback.tooltip

@DslMarker
public annotation class TooltipDsl
