/*
 * Supplies default paddings and placeholder painters for icon outline cards, with a narrow padding
 * for cards drawn without a background and a wider one for cards with one.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.resources.SafePainter

object IconOutlineCardDefaults {
    val PaddingNoBackground =
        PaddingValues(
            start = 8.dp,
            top = 0.dp,
            end = 8.dp,
            bottom = 0.dp
        )
    /**
     * Compared with PaddingNoBackground, the sides grow from 8 to 24 dp and a 16 dp bottom gap is
     * added, while the top stays zero.
     */
    val PaddingWithBackground =
        PaddingValues(
            start = 24.dp,
            top = 0.dp,
            end = 24.dp,
            bottom = 16.dp
        )

    @Composable
    fun loadingPlaceholderMedium(): Painter = SafePainter.pulsingBlue72()

    @Composable
    fun errorPlaceholderMedium(): Painter = SafePainter.error72()
}
