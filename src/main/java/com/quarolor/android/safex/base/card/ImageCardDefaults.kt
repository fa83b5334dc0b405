/*
 * Supplies the painters shown in place of an image card's picture while it loads or fails, with
 * the error icon sized at IconSize.Size48.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.quarolor.android.safex.base.resources.IconSize
import com.quarolor.android.safex.base.resources.SafePainter

/**
 * Both functions are composable, so they can only be called during composition.
 */
public object ImageCardDefaults {
    /**
     * Pulsing blue placeholder
     */
    @Composable
    public fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue()
    
    /**
     * Error icon for [ImageCard]
     */
    @Composable
    public fun errorPlaceholder(): Painter = SafePainter.error(sizeIcon = IconSize.Size48)
}
