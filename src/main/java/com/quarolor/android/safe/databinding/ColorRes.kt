/*
 * Color variant holding a color resource ID, loaded through AppCompatResources.
 */
package com.quarolor.android.safe.databinding

data class ColorRes(val colorId: Int) : Color()
