/*
 * Draws deprecated mode buttons: a clickable rounded row with an icon slot, a title, optional sub
 * text and a progress fill that grows from the left edge. ModeButton holds the row's state. The
 * row's measured width and the text column's start position are written by layout callbacks and
 * then read while drawing. Drawing uses them to recolor only the part of the text that the fill
 * has passed. The object of the same name supplies icons for the icon slot, including a pulsing
 * siren. The wrapper functions choose a color set and progress colors, then delegate to
 * ModeButton.
 */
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
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * Groups the icon composables meant for ModeButton's icon slot, plus the timing and scale
 * constants used by the siren animation.
 */
@Deprecated("Use IconProgressCard instead")
object ModeButton {

    /**
     * Wraps the icon in a colored circle whose size follows the system font scale. The scale is
     * capped at 1.5, so the circle ranges from 36dp up to 54dp; for example, fontScale 1.2 gives
     * 43.2dp and fontScale 2.0 still gives 54dp.
     */
    @Composable
    fun Icon(
        painter: Painter,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        contentColor: Color = LocalContentColor.current,
    ) {
        val fontScale = LocalConfiguration.current.fontScale
        ColoredIconContainerCircle(
            color = backgroundColor,
            modifier = modifier.size(36.dp * fontScale.coerceAtMost(1.5f)),
            painter = painter,
            iconColor = contentColor
        )
    }

    /**
     * Layers two translucent pulsing disks behind the circular icon. The defaults are the negative
     * press color and the base button content color.
     */
    @Composable
    fun SirenIcon(
        painter: Painter,
        modifier: Modifier = Modifier,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        backgroundColor: Color = SafeTheme.colors.negativePress,
    ) {
        // A single infinite transition drives both scales with the same duration and easing, so
        // the disks pulse in step. Reverse mode makes each one grow from 1 to its target over 1000
        // ms and then shrink back.
        val infiniteTransition = rememberInfiniteTransition("Siren animation")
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
        // Children draw in declaration order, so the faint outer disk sits at the back, the inner
        // disk sits above it, and the icon sits on top. The disks use matchParentSize, so the Box
        // takes its size from the icon alone.
        Box(modifier = modifier) {
            // Outer disk at alpha 0.25, scaling up to 1.5 times the icon size. Scaling is a
            // draw-time transform, so it spills past the Box bounds without changing layout.
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = outerSirenDisk,
                color = backgroundColor,
                alpha = 0.25f
            )
            // Inner disk at alpha 0.5, scaling only up to 1.25, so a ring of the outer disk stays
            // visible around it.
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

    /**
     * A filled circle that is scaled and faded as a graphics layer. Its size comes entirely from
     * the modifier passed in.
     */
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

    /**
     * Length of one half-cycle in milliseconds. A full grow-and-shrink pulse takes twice this.
     */
    private const val ANIM_DURATION_MS = 1_000
    private const val ANIM_INNER_DISK_SCALE = 1.25f
    private const val ANIM_OUTER_DISK_SCALE = 1.5f
}

/**
 * <strong>Deprecated</strong>. Use [IconProgressCard] instead.
 *
 * Button showing an icon, a title, an optional sub text and a progress fill.
 */
@Deprecated(
    message = "Use IconProgressCard instead",
    replaceWith = ReplaceWith("IconProgressCard"),
)
/**
 * By default filledContentColor is built from the same colors and pressed state as the internal
 * content color. In that case the text recoloring layer is skipped, and only the background fill
 * reflects progress. A null progress counts as 0, so no fill is drawn.
 */
@Composable
public fun ModeButton(
    testTag: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    contentDescription: String? = null,
    progress: (() -> Float)? = null,
    state: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ButtonColors = ModeButtonDefaults.awayModeColors(),
    progressColor: Color = SafeTheme.colors.negativeMuted,
    filledContentColor: Color = colors.contentColor(state, source.collectIsPressedAsState().value).value,
) {
    val density = LocalDensity.current
    // Mirrors the 8dp start padding applied to the row below. It is added to the column position
    // so that the text start lines up with progress measured across the full row width.
    val paddingStartPx = with(density) { 8.dp.toPx() }

    val shape = SafeTheme.shapes.medium
    val indication = ripple(color = colors.rippleColor().value)

    // Set from onGloballyPositioned and read only inside the text draw block.
    val textStart = remember { mutableFloatStateOf(0f) }
    // Row width in pixels, written by onSizeChanged. It stays 0 until the first layout, so the
    // first composition computes no fill for the text.
    val width = remember { mutableIntStateOf(0) }
    // Remembered per progress lambda and clamped to 0..1. For example, 1.3 becomes 1, -0.2 becomes
    // 0, and a null lambda gives 0.
    val progressFraction =
        remember(progress) {
            {
                if (progress != null) {
                    progress().coerceIn(0f, 1f)
                } else {
                    0f
                }
            }
        }
    // Pixel x where the fill ends, computed during composition. For example, a width of 300 px and
    // progress 0.4 give 120 px.
    val progressEnd = width.intValue * progressFraction()
    val isPressed by source.collectIsPressedAsState()
    val contentColor = colors.contentColor(state, isPressed).value
    // Modifier order matters here. Clipping comes before border and background so both follow the
    // shape. The fill is drawn behind the content but over the background. Size is taken before
    // padding, so width covers the whole row. Padding is applied last so clicks and ripples span
    // the full area.
    Row(
        modifier =
            modifier
                .testTagsAsResourceId(testTag)
                .height(IntrinsicSize.Min)
                .clip(shape)
                .border(1.dp, SafeTheme.colors.dividerStrong, shape)
                .background(colors.backgroundColor(state, isPressed).value, shape)
                .drawBehind {
                    // The fill is skipped entirely when progressColor is Unspecified. Otherwise
                    // its width is the row width times the fraction; for example, 300 px at 0.5
                    // gives 150 px with 8dp corners.
                    @Suppress("SENSELESS_COMPARISON")
                    if (progressColor != Color.Unspecified) {
                        drawRoundRect(
                            color = progressColor,
                            size = Size(size.width * progressFraction(), size.height),
                            cornerRadius = CornerRadius(8.dp.toPx()),
                        )
                    }
                }.onSizeChanged {
                    // Writing this state invalidates readers of width, including progressEnd in
                    // composition.
                    width.intValue = it.width
                }.then(
                    if (contentDescription != null) {
                        Modifier.semantics {
                            @Suppress("DEPRECATION")
                            this.contentDescription = contentDescription
                        }
                    } else {
                        Modifier
                    },
                ).clickable(
                    interactionSource = source,
                    indication = indication,
                    enabled = state.enabled() || state.pseudoDisabled(),
                    role = Role.Button,
                    onClick = onClick,
                ).padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Provides contentColor to the icon slot and the text through the local content color.
        ProvideContentColor(contentColor) {
            // Icon
            Box(modifier = Modifier.padding(vertical = 2.dp), content = { icon() })
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The recolor layer is built only when a filled color is given and it differs from
                // the normal content color. Title and sub text share this modifier, so both track
                // the same textStart.
                val textModifier =
                    if (filledContentColor != Color.Unspecified && filledContentColor != contentColor) {
                        // Takes the text parent's x within its own parent, or 0 if there is none,
                        // and adds the start padding in pixels.
                        Modifier
                            .onGloballyPositioned { coordinates ->
                                textStart.floatValue =
                                    (coordinates.parentLayoutCoordinates?.positionInParent()?.x ?: 0f) +
                                        paddingStartPx
                            }
                            // Forces an offscreen layer so that the SrcAtop fill only covers the text
                            .graphicsLayer(alpha = 0.99f)
                            .drawWithCache {
                                // The brush is cached by drawWithCache, so it is rebuilt only when
                                // the cache is invalidated.
                                val brush = SolidColor(filledContentColor)
                                onDrawWithContent {
                                    drawContent()
                                    // Computes how far the fill extends past the start of the
                                    // text. For example, a progressEnd of 120 px and a textStart
                                    // of 60 px repaint the first 60 px of the text. A fill that
                                    // ends before the text starts gives a negative value and draws
                                    // nothing.
                                    val fillWidth = progressEnd - textStart.floatValue
                                    if (fillWidth > 0f) {
                                        // SrcAtop paints only over pixels the text has already
                                        // drawn inside the offscreen layer, so glyphs change color
                                        // and the transparent gaps stay untouched.
                                        drawRect(
                                            brush = brush,
                                            size = Size(fillWidth, size.height),
                                            blendMode = BlendMode.SrcAtop,
                                        )
                                    }
                                }
                            }
                    } else {
                        Modifier
                    }
                // Title Text
                SafeTheme
                    .typography
                    .bodyNormalMedium
                    .let { style ->
                        var fontSizing by remember { mutableStateOf(style.fontSize) }
                        Text(
                            text = title,
                            modifier = textModifier,
                            color = contentColor,
                            fontSize = fontSizing,
                            maxLines = 1,
                            onTextLayout = { result -> fontSizing = getFittedFontSize(result, fontSizing) },
                            style = style,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                // Sub Text
                if (subText != null) {
                    SafeTheme
                        .typography
                        .bodySmallLight
                        .let { style ->
                            var fontSizing by remember { mutableStateOf(style.fontSize) }
                            Text(
                                text = subText,
                                modifier = textModifier,
                                color = contentColor,
                                fontSize = fontSizing,
                                maxLines = 1,
                                onTextLayout = { result -> fontSizing = getFittedFontSize(result, fontSizing) },
                                style = style,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                }
            }
        }
    }
}

/**
 * <strong>Deprecated</strong>. Use [IconProgressCard] instead.
 *
 * @see ModeButton
 */
@Deprecated(
    message = "Use IconProgressCard instead",
    replaceWith = ReplaceWith("IconProgressCard"),
)
/**
 * Passes no progress, so the fraction stays 0. progressColor and filledContentColor keep
 * ModeButton's defaults, so neither the fill nor the text recoloring shows.
 */
@Suppress("LongMethod")
@Composable
public fun HomeModeButton(
    testTag: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    contentDescription: String? = null,
    state: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val colors = ModeButtonDefaults.homeModeColors()
    ModeButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        title = title,
        modifier = modifier,
        subText = subText,
        contentDescription = contentDescription,
        state = state,
        source = source,
        colors = colors,
    )
}

/**
 * <strong>Deprecated</strong>. Use [IconProgressCard] instead.
 *
 * @see ModeButton
 */
@Deprecated(
    message = "Use IconProgressCard instead",
    replaceWith = ReplaceWith("IconProgressCard"),
)
/**
 * Same delegation as the home variant with the disarmed color set, and likewise with no progress
 * fill.
 */
@Composable
public fun DisarmedModeButton(
    testTag: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    contentDescription: String? = null,
    state: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val colors = ModeButtonDefaults.disarmedModeColors()
    ModeButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        title = title,
        modifier = modifier,
        subText = subText,
        contentDescription = contentDescription,
        state = state,
        source = source,
        colors = colors,
    )
}

/**
 * <strong>Deprecated</strong>. Use [IconProgressCard] instead.
 *
 * @see ModeButton
 */
@Deprecated(
    message = "Use IconProgressCard instead",
    replaceWith = ReplaceWith("IconProgressCard"),
)
/**
 * Forwards progress and draws the fill in the muted negative color. filledContentColor uses the
 * same expression ModeButton uses for its content color, so the text normally keeps one color
 * while the background fills.
 */
@Suppress("LongParameterList")
@Composable
public fun AwayModeButton(
    testTag: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    contentDescription: String? = null,
    progress: () -> Float = { 0f },
    state: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val colors = ModeButtonDefaults.awayModeColors()
    ModeButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        title = title,
        modifier = modifier,
        subText = subText,
        contentDescription = contentDescription,
        progress = progress,
        state = state,
        source = source,
        colors = colors,
        progressColor = SafeTheme.colors.negativeMuted,
        filledContentColor = colors.contentColor(state, source.collectIsPressedAsState().value).value,
    )
}

/**
 * <strong>Deprecated</strong>. Use [IconProgressCard] instead.
 *
 * @see ModeButton
 */
@Deprecated(
    message = "Use IconProgressCard instead",
    replaceWith = ReplaceWith("IconProgressCard"),
)
/**
 * Uses the alarm color set with a stronger negative fill and the base button content color for
 * filled text. Wherever that color differs from the alarm content color, text passed by the fill
 * is repainted through the SrcAtop layer.
 */
@Suppress("LongParameterList")
@Composable
public fun AlarmModeButton(
    testTag: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    contentDescription: String? = null,
    progress: () -> Float = { 0f },
    state: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    ModeButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        title = title,
        modifier = modifier,
        subText = subText,
        contentDescription = contentDescription,
        progress = progress,
        state = state,
        source = source,
        colors = ModeButtonDefaults.alarmModeColors(),
        progressColor = SafeTheme.colors.negativeBase,
        filledContentColor = SafeTheme.colors.buttonContentBase,
    )
}
