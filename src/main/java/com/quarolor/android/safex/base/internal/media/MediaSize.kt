package com.quarolor.android.safex.base.internal.media

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The box a leading icon or image takes in a cell or card: its [size] and the padding around it.
 * The same vertical padding goes above and below.
 */
internal interface MediaSize {
    val size: Dp
    val paddingStart: Dp
    val paddingEnd: Dp
    val paddingVertical: Dp
}

/**
 * Icons in cells. Both sizes fill a 56dp row.
 */
internal enum class CellIconSize(
    override val size: Dp,
    override val paddingStart: Dp,
    override val paddingEnd: Dp,
    override val paddingVertical: Dp,
) : MediaSize {
    Small(24.dp, 16.dp, 16.dp, 16.dp),
    Large(40.dp, 16.dp, 16.dp, 8.dp),
}

/**
 * Images in cells: 56x56 and 72x72.
 */
internal enum class CellImageSize(
    override val size: Dp,
    override val paddingStart: Dp,
    override val paddingEnd: Dp,
    override val paddingVertical: Dp,
) : MediaSize {
    Small(56.dp, 16.dp, 16.dp, 8.dp),
    Medium(72.dp, 16.dp, 16.dp, 8.dp),
}

/**
 * Icons in cards.
 */
internal enum class CardIconSize(
    override val size: Dp,
    override val paddingStart: Dp,
    override val paddingEnd: Dp,
    override val paddingVertical: Dp,
) : MediaSize {
    Small(24.dp, 8.dp, 8.dp, 8.dp),
    Medium(40.dp, 16.dp, 16.dp, 16.dp),
}

/**
 * Images in cards; the clipped one sits flush with the card's edges.
 */
internal enum class CardImageSize(
    override val size: Dp,
    override val paddingStart: Dp,
    override val paddingEnd: Dp,
    override val paddingVertical: Dp,
) : MediaSize {
    Medium(72.dp, 16.dp, 16.dp, 16.dp),
    MediumClip(72.dp, 0.dp, 0.dp, 0.dp),
}
