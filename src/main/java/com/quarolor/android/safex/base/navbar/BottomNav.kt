/*
 * Builds a Compose bottom navigation bar on Material's BottomNavigation, with a divider along its
 * top edge and padding for the bottom safe-drawing inset. The bar provides its background color
 * through LocalBackgroundColor, and BottomNav.Icon reads it to draw a ring around its red dot.
 * BottomNavItem picks a layout from the screen: in landscape or on a wide screen the label sits in
 * a Row beside the icon and the Material label slot gets null. Otherwise the label goes in that
 * slot below the icon. BottomNavText gives either label a fixed text style.
 */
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import com.quarolor.android.safex.base.internal.nonScaledSp
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * Groups the icon, text and tag helpers that are meant to be used inside the bar's items.
 */
object BottomNav {

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        showRedDot: Boolean = false,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    ) {
        // Inside BottomNav this is the bar's own backgroundColor, so the ring around the dot
        // blends into the bar.
        val circleColor = LocalBackgroundColor.current
        val redDotColor = SafeTheme.colors.constantNegativeBase
        // True only for landscape without a wide screen; it shrinks the icon from 24dp to 20dp and
        // each dot radius by 1dp.
        val isPhoneLandscape = isLandscape && !hasWideScreen

        // The content description is set only while the dot shows; otherwise it is null.
        Icon(
            painter = painter,
            contentDescription = if (showRedDot) stringResource(R.string.safex_a11y_bottom_nav_red_dot) else null,
            modifier = modifier
                .zIndex(1f)
                .size(if (isPhoneLandscape) 20.dp else 24.dp)
                .drawWithCache {
                    // The icon is drawn first so both circles land on top of it.
                    onDrawWithContent {
                        drawContent()
                        if (showRedDot) {
                            // Worked case, 24dp icon: circleRadius 5dp and offset 2dp put the
                            // center at x = 24 + 2 - 5 = 21dp and y = 2 + 5 = 7dp. The circle then
                            // reaches 2dp past the right edge, and its top sits 2dp below the top
                            // edge.
                            val circleRadius = (if (isPhoneLandscape) 4.dp else 5.dp).toPx()
                            val redDotRadius = (if (isPhoneLandscape) 3.dp else 4.dp).toPx()
                            val redDotOffset = 2.dp.toPx()

                            // Background-colored circle drawn first so the red dot stands out from the icon
                            drawCircle(
                                color = circleColor,
                                radius = circleRadius,
                                center = Offset(size.width + redDotOffset - circleRadius, redDotOffset + circleRadius),
                            )
                            // Same center as the ring, so a band of background color circleRadius
                            // - redDotRadius wide stays visible: 1dp in both modes.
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
        // One line at most, and longer labels are cut with an ellipsis.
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
         * For example, itemTag("home") gives "BottomNav:home".
         */
        fun itemTag(tag: String) = "$BottomNav:$tag"
    }
}

@Composable
fun BottomNav(
    modifier: Modifier = Modifier,
    backgroundColor: Color = SafeTheme.colors.backgroundSurface,
    content: @Composable RowScope.() -> Unit
) {
    val path = SafeTheme.colors.divider
    BottomNavigation(
        modifier = modifier
            .testTagsAsResourceId("BottomNav")
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    // Divider line along the top edge
                    val pxToDp = 1.dp.toPx()
                    drawLine(
                        color = path,
                        start = Offset(x = 0f, y = pxToDp / 2f),
                        end = Offset(x = size.width, y = pxToDp / 2f),
                        strokeWidth = pxToDp
                    )
                }
            },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        windowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
    ) {
        // Items built in content read this color; BottomNav.Icon uses it for the ring around its
        // dot.
        CompositionLocalProvider(
            LocalBackgroundColor provides backgroundColor
        ) {
            content()
        }
    }
}

@Composable
fun RowScope.BottomNavItem(
    testTag: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = SafeTheme.colors.contentBase,
    unselectedContentColor: Color = SafeTheme.colors.contentBackup
) {
    // Unlike Icon's isPhoneLandscape, this is true in any landscape, so wide landscape screens
    // also move the label beside the icon. The local icon and label shadow the parameters, but
    // inside their own initializers those names still mean the parameters.
    val isWideScreen = isLandscape || hasWideScreen
    // On wide screens the label is shown next to the icon instead of below it
    val icon: @Composable () -> Unit = if (isWideScreen) {
        {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon()
                BottomNavText(
                    isWideScreen = true,
                    label = label
                )
            }
        }
    } else {
        icon
    }
    // Null on wide screens, so Material's item draws no label under the icon there.
    val label: (@Composable () -> Unit)? = if (isWideScreen) null else {
        { BottomNavText(isWideScreen = false, label = label) }
    }

    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier.testTagsAsResourceId(testTag),
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        interactionSource = interactionSource
    )
}

@Composable
private fun BottomNavText(
    isWideScreen: Boolean,
    label: @Composable (() -> Unit)?
) {
    // A null label renders nothing, so the wide Row shows only the icon, and the narrow slot
    // lambda draws an empty label.
    if (label == null) return
    // The two styles differ only in font size, 12 versus 10. Every size goes through nonScaledSp.
    val textStyle = if (isWideScreen) SafeTheme.typography.bodyFootageMedium.copy(
        fontSize = 12.sp.nonScaledSp,
        letterSpacing = 0.2.sp.nonScaledSp,
        lineHeight = 20.sp.nonScaledSp
    ) else SafeTheme.typography.bodyFootageMedium.copy(
        fontSize = 10.sp.nonScaledSp,
        letterSpacing = 0.2.sp.nonScaledSp,
        lineHeight = 20.sp.nonScaledSp
    )
    ProvideTextStyle(textStyle) {
        label()
    }
}
