/*
 * Default size limits and inner padding that Button uses when the caller passes none.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    val minWidth = 132.dp
    val maxWidth = 512.dp
    val contentPadding = PaddingValues(
        horizontal = 16.dp,
        vertical = 12.dp
    )
}
