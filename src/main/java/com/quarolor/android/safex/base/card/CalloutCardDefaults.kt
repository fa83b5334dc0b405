package com.quarolor.android.safex.base.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults used by [CalloutCard].
 *
 */
object CalloutCardDefaults {

    /**
     * Default padding.
     */
    val Padding: PaddingValues = PaddingValues(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
}
