package com.quarolor.android.safex.base.shape

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape

/**
 * The shapes of the Safe theme, from the least to the most rounded.
 *
 * @property small small corners (badges, images, skeletons)
 * @property medium medium corners (buttons, cards)
 * @property round fully rounded (pills, round buttons, indicators)
 */
@Immutable
class Shapes(
    val small: Shape,
    val medium: Shape,
    val round: Shape,
) {

    /**
     * Replaces only the given shapes; [largest] is the most rounded one, [round].
     */
    fun copy(
        small: Shape = this.small,
        medium: Shape = this.medium,
        largest: Shape = this.round,
    ): Shapes = Shapes(small, medium, largest)
}

/**
 * A static local with no default, so reading it outside a theme provider throws.
 */
val LocalShapes: ProvidableCompositionLocal<Shapes> =
    staticCompositionLocalOf {
        error("No shapes provided in theme.")
    }
