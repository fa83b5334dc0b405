package com.quarolor.android.safex.base.area

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.resources.SafePainter

/**
 * Contains the default values used by [DescriptionArea]
 */
object DescriptionAreaDefaults {

    /**
     * Represents the [DescriptionArea] default bottom padding
     */
    val BottomPadding = 24.dp

    /**
     * Placeholder used while loading in [DescriptionArea]
     */
    @Composable
    fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue72()

    /**
     * Placeholder used when failing to load in [DescriptionArea]
     */
    @Composable
    fun errorPlaceholder(): Painter = SafePainter.error72()
}
