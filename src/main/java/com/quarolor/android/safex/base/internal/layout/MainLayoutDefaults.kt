/*
 * Builds the default content padding: 18 dp above and below, none at the sides, and each side can
 * be overridden.
 */
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MainLayoutDefaults {

    fun contentPadding(
        start: Dp = 0.dp,
        top: Dp = 18.dp,
        end: Dp = 0.dp,
        bottom: Dp = 18.dp,
    ) = PaddingValues(
        start = start,
        top = top,
        end = end,
        bottom = bottom,
    )
}
