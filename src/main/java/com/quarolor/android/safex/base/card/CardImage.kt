/*
 * Wraps card image content in a padded, fixed-size Box whose measurements all come from the
 * medium-clip entry of CardImageSize.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quarolor.android.safex.base.internal.media.CardImageSize

object CardImage {
    @Composable
    fun MediumClip(
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit
    ) {
        val size = CardImageSize.MediumClip
        // Padding precedes size, so content gets exactly size.size while the padding enlarges the
        // outer footprint; the caller's modifier wraps outside both, and top and bottom share one
        // vertical value.
        Box(
            modifier
                .padding(
                    start = size.paddingStart,
                    top = size.paddingVertical,
                    end = size.paddingEnd,
                    bottom = size.paddingVertical
                )
                .size(size.size),
            content = content
        )
    }
}
