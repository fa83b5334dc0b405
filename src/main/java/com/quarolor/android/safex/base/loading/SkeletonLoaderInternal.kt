/*
 * Draws pulsing placeholder blocks shown while content loads. Each of the two screens keeps its
 * own remembered Animatable alpha and runs an endless keyframe animation on it inside a
 * LaunchedEffect. It passes the current alpha to SkeletonItem surfaces, which recompose as the
 * value changes. IconCellSkeleton lays out an icon beside two text lines, while EmptyViewSkeleton
 * fills the caller's modifier with a single block.
 */
package com.quarolor.android.safex.base.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import kotlinx.coroutines.delay
import unnamed.SafeTheme
import kotlin.time.DurationUnit

@Composable
internal fun IconCellSkeleton(delayMillis: Int) {
    // remember keeps one Animatable across recompositions, so the running animation is not reset,
    // and the block shows the first alpha value until the delay ends.
    val alpha: Animatable<Float, AnimationVector1D> =
        remember { Animatable(ALPHA_VALUES.first()) }
    LaunchedEffect(delayMillis) {
        // Giving cells different delays puts their pulses out of phase; a changed delayMillis
        // cancels and restarts the effect.
        delay(delayMillis.toLong())
        // animateTo never finishes here because the spec repeats forever, reversing each cycle; it
        // ends only when the effect leaves composition.
        alpha.animateTo(
            targetValue = ALPHA_VALUES.last(),
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Keyframe times use integer division: with 1000 ms and three values they fall
                    // at 0, 333 and 666, so the last value holds until the end.
                    durationMillis = ANIM_DURATION.toInt(DurationUnit.MILLISECONDS)
                    // Spread the alpha keyframes evenly across the animation duration
                    ALPHA_VALUES.forEachIndexed { index, value ->
                        value at index * (ANIM_DURATION.toInt(DurationUnit.MILLISECONDS) / ALPHA_VALUES.size)
                    }
                },
                repeatMode = RepeatMode.Reverse,
            )
        )
    }

    // Width is capped at safeXContentMaxWidth, with a 40 dp square on the left and text lines on
    // the right.
    Row(
        modifier = Modifier
            .widthIn(max = safeXContentMaxWidth)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // All three items read the same alpha.value, so they fade together.
        SkeletonItem(
            modifier = Modifier
                .size(40.dp),
            alpha = alpha.value
        )
        // fillMaxWidth takes the width left after the icon and the 16 dp gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                alpha = alpha.value
            )
            SkeletonItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                alpha = alpha.value
            )
        }
    }
}

@Composable
internal fun EmptyViewSkeleton(modifier: Modifier) {
    val alpha: Animatable<Float, AnimationVector1D> =
        remember { Animatable(ALPHA_VALUES.first()) }

    // Keyed on Unit, the animation starts once per entry into composition, without any delay.
    LaunchedEffect(Unit) {
        alpha.animateTo(
            targetValue = ALPHA_VALUES.last(),
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = ANIM_DURATION.toInt(DurationUnit.MILLISECONDS)
                    // Spread the alpha keyframes evenly across the animation duration
                    ALPHA_VALUES.forEachIndexed { index, value ->
                        value at index * (ANIM_DURATION.toInt(DurationUnit.MILLISECONDS) / ALPHA_VALUES.size)
                    }
                },
                repeatMode = RepeatMode.Reverse,
            )
        )
    }
    // The caller's modifier sets the size, and the medium shape replaces SkeletonItem's small
    // default.
    SkeletonItem(
        modifier,
        alpha = alpha.value,
        shape = SafeTheme.shapes.medium
    )
}

@Composable
internal fun SkeletonItem(
    modifier: Modifier,
    alpha: Float,
    shape: Shape = SafeTheme.shapes.small,
) {
    // Alpha is chained after the caller's modifier, so the whole empty Surface fades in
    // primaryDisabled.
    Surface(
        modifier = modifier
            .alpha(alpha),
        shape = shape,
        color = SafeTheme.colors.primaryDisabled,
    ) {}
}
