package com.quarolor.android.safex.base.button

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
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.icon.ColoredIconContainerCircle
import kotlin.ranges.coerceAtMost
import unnamed.SafeTheme

@Deprecated("Use IconProgressCard instead")
object ModeButton {

    @Composable
    fun Icon(
        painter: Painter,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        contentColor: Color = LocalContentColor.current,
    ) {
        // Diameter is 36dp times the font scale, capped at 1.5. For example, a scale of 1.3 gives
        // 46.8dp, 2.0 stops at 54dp, and 0.85 shrinks it to 30.6dp.
        val fontScale = LocalConfiguration.current.fontScale
        ColoredIconContainerCircle(
            color = backgroundColor,
            modifier = modifier.size(36.dp * fontScale.coerceAtMost(1.5f)),
            drawable = painter,
            drawableTint = contentColor
        )
    }

    @Composable
    fun SirenIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        backgroundColor: Color = SafeTheme.colors.negativePress,
    ) {
        val infiniteTransition = rememberInfiniteTransition("Siren animation")
        // Both disks share duration and easing, so they pulse in step. Reverse mode grows them for
        // 1s, then shrinks them for 1s.
        val innerSirenDisk by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_INNER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren inner disk animation"
        )
        val outerSirenDisk by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_OUTER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren outer disk animation"
        )
        // The disks use matchParentSize, so they do not size the Box. The Box takes the size of
        // the Icon, and the disks start at exactly the icon's circle.
        Box(modifier = modifier) {
            // Box draws children in declaration order. The faint outer disk goes first, then the
            // inner disk, then the icon on top.
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = outerSirenDisk,
                color = backgroundColor,
                alpha = 0.25f
            )
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = innerSirenDisk,
                color = backgroundColor,
                alpha = 0.5f
            )
            Icon(
                painter = painter,
                backgroundColor = backgroundColor,
                contentColor = contentColor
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
        // Scale only changes drawing, not layout. Disks grow past the icon's bounds without moving
        // neighbouring content.
        Box(
            modifier = modifier
                .scale(scale)
                .alpha(alpha)
                .background(color, CircleShape)
        )
    }

    private const val ANIM_DURATION_MS = 1_000
    private const val ANIM_INNER_DISK_SCALE = 1.25f
    private const val ANIM_OUTER_DISK_SCALE = 1.5f
}
