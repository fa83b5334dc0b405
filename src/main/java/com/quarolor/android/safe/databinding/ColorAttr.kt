/*
 * Color variant holding a theme attribute ID, resolved against the passed Context.
 */
package com.quarolor.android.safe.databinding

data class ColorAttr(val colorAttr: Int) : Color()
