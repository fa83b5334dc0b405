/*
 * Wraps the package-level minus function as a two-argument Float function object.
 */
package com.quarolor.android.safex.base.slider

internal object HandleKeyEventOnThumbMinus : (Float, Float) -> Float {
    override fun invoke(a: Float, b: Float): Float = minus(a, b)
}
