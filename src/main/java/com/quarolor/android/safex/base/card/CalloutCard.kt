/*
 * Draws a decorative callout-card icon: the given painter tinted with the theme's primary color by
 * default, padded 8 dp and sized to the small card icon size.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.media.CardIconSize

import unnamed.SafeTheme

/**
 * Component which represents a CalloutCard.
 *
 */
object CalloutCard {

    /**
     * Padding comes before size, so the 8 dp sits outside the icon and the whole slot is the small
     * size plus 16 dp.
     */
    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        color: Color = SafeTheme.colors.primaryBase,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(8.dp)
                .size(CardIconSize.Small.size),
            tint = color,
        )
    }
}
