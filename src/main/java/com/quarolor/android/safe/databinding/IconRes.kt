/*
 * Icon variant holding a drawable resource ID, loaded via getDrawableDataBindingCompat.
 */
package com.quarolor.android.safe.databinding

data class IconRes(val drawableId: Int) : Icon()
