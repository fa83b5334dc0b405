package com.quarolor.android.safex.base.card

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.icon.ColoredIconContainerCircle
import com.quarolor.android.safex.base.resources.SafePainter

import unnamed.SafeTheme

object IconProgressCard {

    /**
     * At peak the outer disk of a 40dp icon spans 60dp. Scaling only changes drawing, not layout,
     * so it spills past the Box.
     */
    private const val ANIM_INNER_DISK_SCALE = 1.25f
    private const val ANIM_OUTER_DISK_SCALE = 1.5f
    private const val ANIM_DURATION_MS = 1000

    object Tags {
        const val Status = "IconProgressCard:status"
    }

    @Composable
    fun Icon(
        icon: Painter,
        modifier: Modifier = Modifier,
        iconColor: Color = SafeTheme.colors.contentBase,
        iconBackground: Color = SafeTheme.colors.contentMuted,
    ) {
        // No lower bound, so small font scales shrink the icon: 1.5 gives 40 * 1.2 = 48dp and 0.85
        // gives 34dp.
        val fontScale = LocalConfiguration.current.fontScale
        // Icon grows with the font scale, but no further than 1.2x
        ColoredIconContainerCircle(
            backgroundColor = iconBackground,
            modifier = modifier.size(40.dp * fontScale.coerceAtMost(1.2f)),
            icon = icon,
            tintColor = iconColor,
        )
    }

    @Composable
    fun SpinnerIcon(
        modifier: Modifier = Modifier,
        iconColor: Color = SafeTheme.colors.contentDisabled,
        iconBackground: Color = SafeTheme.colors.contentMuted,
        contentDescription: String = stringResource(id = R.string.safex_a11y_spinner),
    ) {
        // The description is attached to the icon container with mergeDescendants off, so screen
        // readers announce the spinner as its own element.
        Icon(
            icon = SafePainter.spinner(),
            modifier = modifier.semantics(mergeDescendants = false) { this@semantics.contentDescription = contentDescription },
            iconColor = iconColor,
            iconBackground = iconBackground,
        )
    }

    @Composable
    fun SirenIcon(
        icon: Painter,
        modifier: Modifier = Modifier,
        iconColor: Color = SafeTheme.colors.buttonContentBase,
        iconBackground: Color = SafeTheme.colors.negativePress,
    ) {
        // Both pulses share this transition and duration, so they stay in step. Reverse mode runs
        // each from 1 up to its peak and back, 1000ms each way.
        val infiniteTransition = rememberInfiniteTransition("Siren animation")

        val scaleA = infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_INNER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                animation = tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren inner disk animation"
        )
        val scaleB = infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_OUTER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                animation = tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren outer disk animation"
        )

        // Children draw in order: faint outer disk, then inner disk, then the icon on top.
        // matchParentSize children don't size the Box, so unless modifier sets a size the Box
        // takes the icon's size.
        Box(modifier = modifier) {
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = scaleB.value,
                color = iconBackground,
                alpha = .25f,
            )
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = scaleA.value,
                color = iconBackground,
                alpha = .5f,
            )
            Icon(
                icon = icon,
                iconColor = iconColor,
                iconBackground = iconBackground,
            )
        }
    }

    @Composable
    private fun SirenDisk(
        modifier: Modifier = Modifier,
        scale: Float,
        color: Color,
        alpha: Float,
    ) {
        Box(
            modifier = modifier
                .scale(scale)
                .alpha(alpha)
                .background(color, CircleShape)
        )
    }
}
