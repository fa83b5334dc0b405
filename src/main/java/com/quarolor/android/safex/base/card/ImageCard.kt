package com.quarolor.android.safex.base.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Holds the fixed 16:9 crop used by every image passed to Image, whatever the source image's own
 * proportions.
 */
public object ImageCard {
    /**
     * Width divided by height, about 1.78; for example, 360dp of width gives about 202.5dp of
     * height.
     */
    private const val IMAGE_CARD_ASPECT_RATIO = (16f / 9f)
    
    /**
     * Full-width image cropped to a 16:9 aspect ratio.
     *
     * @param painter [Painter] of the image
     * @param contentDescription Content description
     * @param modifier [Modifier] to be applied to the image
     */
    @Composable
    public fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
    ) {
        // Passing contentScale makes this call resolve to the foundation Image, because this
        // member has no such parameter; without it the call would resolve to this member and
        // recurse.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(IMAGE_CARD_ASPECT_RATIO),
            contentScale = ContentScale.Crop,
        )
    }
}
