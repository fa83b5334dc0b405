/*
 * Gives a pixel Int from a raw value or a dimension resource.
 */
package com.quarolor.android.safe.databinding

import android.content.Context

sealed class Dimension {
    /**
     * Val returns dimen unscaled, and Res goes through getDimensionPixelSize.
     */
    fun getDimension(context: Context): Int = when(this) {
        is Val -> dimen
        is Res -> context.resources.getDimensionPixelSize(dimenId)
    }

    data class Val(val dimen: Int) : Dimension()
    data class Res(val dimenId: Int) : Dimension()
}
