package com.quarolor.android.safex.base.navbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.LocalBackgroundColor
import com.quarolor.android.safex.base.utils.hasWideScreen
import com.quarolor.android.safex.base.utils.isLandscape

import unnamed.SafeTheme

object BottomNav {

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        showRedDot: Boolean = false,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    ) {
        // Read during composition, since composition locals cannot be read inside the draw lambda.
        val circleColor = LocalBackgroundColor.current
        val redDotColor = SafeTheme.colors.constantNegativeBase
        // Phone landscape shrinks the icon and dot sizes.
        val isPhoneLandscape = isLandscape() && !hasWideScreen

        Icon(
            painter = painter,
            contentDescription = if (showRedDot) stringResource(R.string.safex_a11y_bottom_nav_red_dot) else null,
            modifier = modifier
                .zIndex(1f)
                .size(if (isPhoneLandscape) 20.dp else 24.dp)
                .drawWithCache {
                    onDrawWithContent {
                        // Content is drawn first so the dot paints over the icon.
                        drawContent()
                        if (showRedDot) {
                            // Both circles share one center, at the top-right corner nudged 2dp
                            // outward. For a 24dp icon the center is (21dp, 7dp), so the circle's
                            // right edge sits 2dp beyond the icon and its top edge 2dp below it.
                            val circleRadius = (if (isPhoneLandscape) 4.dp else 5.dp).toPx()
                            val redDotRadius = (if (isPhoneLandscape) 3.dp else 4.dp).toPx()
                            val redDotOffset = 2.dp.toPx()

                            // Background-colored circle drawn first so the red dot stands out from the icon
                            drawCircle(
                                color = circleColor,
                                radius = circleRadius,
                                center = Offset(size.width + redDotOffset - circleRadius, redDotOffset + circleRadius),
                            )
                            // Drawn concentrically over the background circle, leaving a 1dp ring
                            // of background color around the dot.
                            drawCircle(
                                color = redDotColor,
                                radius = redDotRadius,
                                center = Offset(size.width + redDotOffset - circleRadius, redDotOffset + circleRadius),
                            )
                        }
                    }
                },
            tint = tint,
        )
    }

    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    object Tags {
        const val BottomNav = "BottomNav"

        /**
         * itemTag("home") gives "BottomNav:home".
         */
        fun itemTag(tag: String) = "$BottomNav:$tag"
    }
}
