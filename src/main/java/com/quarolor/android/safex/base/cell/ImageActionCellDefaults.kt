/*
 * Gives placeholder painters for image action cells: loading and error versions, each in a
 * standard and a right-image variant.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.quarolor.android.safex.base.resources.SafePainter

public object ImageActionCellDefaults {

    // region Loading Placeholders

    @Composable
    public fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue56()
    /**
     * Pairs with loadingPlaceholder, returning the right-image sized pulsing painter.
     */
    @Composable
    public fun loadingPlaceholderRightImage(): Painter = SafePainter.pulsingBlue72()

    // endregion

    // region Error Placeholders

    @Composable
    public fun errorPlaceholder(): Painter = SafePainter.error56()
    @Composable
    public fun errorPlaceholderRightImage(): Painter = SafePainter.error72()

    // endregion

}
