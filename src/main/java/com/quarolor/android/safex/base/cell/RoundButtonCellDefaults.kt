/*
 * Returns two fixed SafePainter painters, one for a loading state and one for an error state;
 * being composable, they can only be called during composition.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.quarolor.android.safex.base.resources.SafePainter

internal object RoundButtonCellDefaults {

    @Composable
    fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue56()

    @Composable
    fun errorPlaceholder(): Painter = SafePainter.error56()
}
