package com.quarolor.android.safex.base.slider

/**
 * The step operations the keyboard handlers apply to a thumb's value.
 */
internal fun add(a: Float, b: Float): Float = a + b

internal fun minus(a: Float, b: Float): Float = a - b
