/*
 * Builds a card row with an icon, a one-line title and optional rotating status lines, over which
 * a rounded rectangle fills from the left edge in proportion to a progress value. The
 * IconProgressCard object holds icon composables sized to the font scale, among them a spinner
 * with an accessibility label and a siren whose two translucent disks pulse behind the icon. In
 * the card, the Row records its width in state and draws the progress fill behind its content. The
 * title and status text combine that width with their own x position to repaint the covered part
 * of their glyphs in a second color. A status cycle starts only when more than one non-empty
 * status remains after filtering, and it receives the index and visibility states that the fade
 * and the status text read.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.testTagTitle
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import kotlin.time.Duration

object IconProgressCard {

    /**
     * Peak scale of the inner siren disk; with the icon at its 40 dp base size the disk reaches 50
     * dp at the top of each pulse.
     */
    private const val ANIM_INNER_DISK_SCALE = 1.25f
    /**
     * Peak scale of the outer disk; a 40 dp icon gives a 60 dp disk at full size.
     */
    private const val ANIM_OUTER_DISK_SCALE = 1.5f
    /**
     * Length in milliseconds of one grow or one shrink; because the repeat mode reverses, a full
     * out-and-back pulse takes 2000 ms.
     */
    private const val ANIM_DURATION_MS = 1000

    object Tags {
        const val Status = "IconProgressCard:status"
    }

    /**
     * Sizes the icon to 40 dp times the font scale; scales below 1 also shrink it, so a scale of
     * 0.85 gives 34 dp.
     */
    @Composable
    fun Icon(
        icon: Painter,
        modifier: Modifier = Modifier,
        iconColor: Color = SafeTheme.colors.contentBase,
        iconBackground: Color = SafeTheme.colors.contentMuted,
    ) {
        val fontScale = LocalConfiguration.current.fontScale
        // Icon grows with the font scale, but no further than 1.2x
        ColoredIconContainerCircle(
            color = iconBackground,
            modifier = modifier.size(40.dp * fontScale.coerceAtMost(1.2f)),
            painter = icon,
            iconColor = iconColor,
        )
    }

    @Composable
    fun SpinnerIcon(
        modifier: Modifier = Modifier,
        iconColor: Color = SafeTheme.colors.contentDisabled,
        iconBackground: Color = SafeTheme.colors.contentMuted,
        contentDescription: String = stringResource(id = R.string.safex_a11y_spinner),
    ) {
        // Reuses Icon so the spinner follows the same font-scale sizing. The label is written
        // through this@semantics because the parameter of the same name would otherwise shadow the
        // semantics property. mergeDescendants = false keeps the label on this node.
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
        // Both disk animations hang off this one transition, so they start together and keep
        // running for as long as the composable stays in composition.
        val infiniteTransition = rememberInfiniteTransition("Siren animation")

        // Grows the inner disk from 1x to 1.25x and then back, with the same duration and easing
        // as scaleB, so the two disks pulse in step.
        val scaleA = infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_INNER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                animation = tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren inner disk animation"
        )
        // Grows the outer disk from 1x to 1.5x over the same 1000 ms, so it travels twice as far
        // as the inner disk in the same time.
        val scaleB = infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = ANIM_OUTER_DISK_SCALE,
            animationSpec = infiniteRepeatable(
                animation = tween(ANIM_DURATION_MS, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Siren outer disk animation"
        )

        // The Box has no size of its own, so it wraps the Icon. The disks match that size, and
        // scale() enlarges only their drawing, so the pulse spills past the bounds without pushing
        // neighbouring layout.
        Box(modifier = modifier) {
            // Composed first, so the larger and fainter disk (25% alpha) sits beneath the inner
            // one.
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = scaleB.value,
                color = iconBackground,
                alpha = .25f,
            )
            // Inner disk at 50% alpha, drawn over the outer disk and under the icon.
            SirenDisk(
                modifier = Modifier.matchParentSize(),
                scale = scaleA.value,
                color = iconBackground,
                alpha = .5f,
            )
            // Drawn last, so the icon stays opaque and at its fixed size on top of both pulsing
            // disks.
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
        // Scale and alpha come before background in the chain, so the circle itself is the thing
        // enlarged and faded.
        Box(
            modifier = modifier
                .scale(scale)
                .alpha(alpha)
                .background(color, CircleShape)
        )
    }
}

/**
 * A card with text and icon with option to display progress bar behind the texts and icon
 *
 * [IconProgressCard] is a simple card that can be used to represent different categories of items or sections in the application.
 * It takes an [icon] and title as parameters, along with optional statuses and colors.
 *
 *
 * @param testTag The test tag used for testing purposes.
 * @param icon The composable representing the icon of the card.
 * @param title The title of the card.
 * @param modifier The modifier to be applied to the [IconProgressCard] and the parent row composable.
 * @param statuses The list of statuses to transition between on the Title, empty statuses are skipped
 * @param statusesTransitionDelay Delay between status transitions,
 *                                ignored if only one status is selected
 * @param statusesTransitionTime Duration of the status transitions,
 *                                ignored if only one status is selected
 * @param statusMaxLines The status's text maximum amount of lines
 * @param statusColor The color of the statuses text separately from the title
 * @param statusDescription An optional [String] that describes the [IconProgressCard] and its statuses for the users of screen reader
 * @param progress The callback that should return a value between 0 to 1, if the value is between that will be the filled section
 *                 on the progress
 * @param onClick An optional lambda for handling click events on the [IconProgressCard].
 * @param contentColor The color of the content.
 * @param filledContentColor The color of the title over the filled section of the progress bar.
 * @param progressColor The color of the section that represent the progress by percent from 0 to 100
 * @param backgroundColor The color of the background area outside of the progress bar
 * @param interactionSource allow to access interaction on this component, will be used only if [onClick] is not null
 */
@Suppress("LongMethod")
@Composable
public fun IconProgressCard(
    testTag: String,
    icon: @Composable () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    statuses: List<String>? = null,
    statusesTransitionDelay: Duration = IconProgressCardDefaults.DefaultTransitionDelay,
    statusesTransitionTime: Duration = IconProgressCardDefaults.DefaultTransitionTime,
    statusMaxLines: Int = 1,
    statusColor: Color = Color.Unspecified,
    statusDescription: String? = null,
    progress: (() -> Float)? = null,
    onClick: (() -> Unit)? = null,
    contentColor: Color = SafeTheme.colors.contentBase,
    filledContentColor: Color = SafeTheme.colors.contentBase,
    progressColor: Color = SafeTheme.colors.negativeMuted,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }
) {

    // The 8 dp value in pixels, the same as the Row's start padding, for example 16 px at a
    // density of 2.0; it is added to the title's measured x position below.
    val textStartPadding = with(LocalDensity.current) {
        8.dp.toPx()
    }
    val shape = SafeTheme.shapes.medium

    val ripple = ripple(
        bounded = true,
        color = SafeTheme.colors.contentMuted
    )

    // A lambda rather than a value, so every call re-reads the caller's progress. A null callback
    // gives 0, a result of 1.3 gives 1, and -0.2 gives 0.
    val ensuredProgress: () -> Float = {
        progress?.invoke()?.coerceIn(0f, 1f) ?: 0f
    }
    // x offset in pixels at which the title text starts inside the card. It is written during
    // layout by onGloballyPositioned and read while drawing the text tint.
    val titleStartPosition = remember {
        mutableFloatStateOf(
            value = 0f
        )
    }
    val cardWidth = remember { mutableIntStateOf(0) }
    // Width in pixels covered by the fill, computed in composition from the measured width. For
    // example, 300 px at progress 0.5 gives 150 px. It stays 0 until onSizeChanged has run once.
    val progressSize = cardWidth.intValue * ensuredProgress()

    // Drops empty strings, so ["", "A"] leaves a single status and no cycle is started. A null
    // list stays null.
    val filteredStatuses = statuses?.filter { it.isNotEmpty() }

    // In dark theme a 1 dp border stands in for the shadow. In light theme drawShadow receives the
    // layout direction as its enum ordinal.
    val shadow = if (isSystemInDarkTheme()) {
        Modifier.border(1.dp, SafeTheme.colors.depthBorder, shape)
    } else {
        Modifier.drawShadow(
            color = SafeTheme.colors.shadow,
            shape = shape,
            alpha = 0.15f,
            layoutDirection = LocalLayoutDirection.current.ordinal
        )
    }

    // The width is capped at 488 dp. IntrinsicSize.Min height lets the Column's fillMaxHeight
    // match the tallest child. The shadow comes before clip so it is not cut off, and padding
    // comes last so the fill, click area and ripple cover the padded edge.
    Row(
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .widthIn(max = 488.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .then(shadow)
            .clip(shape)
            .background(backgroundColor, shape)
            .drawBehind {
                // An unspecified progress color skips the fill entirely. The rectangle starts at
                // the top-left corner and spans the full height, with 8 dp rounded corners.
                if (progressColor != Color.Unspecified) {
                    val progressRadius = 8.dp.toPx()
                    val ensuredProgressSize =
                        size.width * ensuredProgress()
                    drawRoundRect(
                        color = progressColor,
                        topLeft = Offset.Zero,
                        size = Size(
                            ensuredProgressSize,
                            size.height
                        ),
                        cornerRadius = CornerRadius(progressRadius)
                    )
                }
            }
            .onSizeChanged {
                // Stores the full Row width, taken before the padding; it feeds progressSize used
                // by the text tint.
                cardWidth.intValue = it.width
            }
            .then(
                if (statusDescription != null) {
                    Modifier.semantics(mergeDescendants = false) {
                        contentDescription = statusDescription
                    }
                } else {
                    Modifier
                }
            )
            .then(
                if (onClick != null) {
                    // Clickable is applied after clip, so the bounded ripple stays inside the card
                    // shape. The caller's interaction source is used only on this branch.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple,
                        onClick = onClick
                    )
                } else {
                    Modifier
                }
            )
            .padding(
                start = 8.dp,
                top = 8.dp,
                bottom = 8.dp,
                end = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Provide the content color for the icon and texts of the card.
        ProvideContentColor(value = contentColor) {
            @Suppress("UnusedBoxWithConstraintsScope")
            Box(
                modifier = Modifier.padding(vertical = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                icon()
            }

            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The tint machinery is attached only when a separate filled color is set and
                // differs from contentColor; otherwise the text gets a plain Modifier.
                val titleModifier =
                    if (filledContentColor != Color.Unspecified && filledContentColor != contentColor) {
                        Modifier
                            .onGloballyPositioned {
                                // The title and the statuses share this modifier, so both write
                                // this same state. The x offset is the parent's position in its
                                // own parent, read one level higher when statuses are shown, plus
                                // the pixel padding.
                                titleStartPosition.floatValue =
                                    (if (filteredStatuses.isNullOrEmpty()) {
                                        it.parentLayoutCoordinates
                                    } else {
                                        it.parentLayoutCoordinates?.parentLayoutCoordinates
                                    }?.positionInParent()?.x ?: 0f) + textStartPadding
                            }
                            .graphicsLayer(
                                alpha = 0.99f
                            )
                            .drawWithCache {
                                val brush = SolidColor(filledContentColor)

                                // Paints the part of the text covered by the progress in the filled content color
                                @Suppress("KotlinDeprecation")
                                onDrawWithContent {
                                    drawContent()
                                    // Progress width minus the text's start offset. For example,
                                    // 150 − 60 = 90 px of text is repainted, while progress at 30
                                    // px gives −30 and draws nothing.
                                    val currentContentWidth = progressSize - titleStartPosition.floatValue
                                    if (currentContentWidth > 0f) {
                                        // SrcAtop keeps the destination alpha, so only the glyphs
                                        // inside this rectangle change to the filled color.
                                        drawRect(
                                            topLeft = Offset.Zero,
                                            blendMode = BlendMode.SrcAtop,
                                            brush = brush,
                                            size = Size(
                                                currentContentWidth,
                                                this.size.height
                                            )
                                        )
                                    }
                                }
                            }
                    } else {
                        Modifier
                    }

                Text(
                    modifier = titleModifier.testTagTitle(),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = contentColor,
                    style = SafeTheme.typography.bodyNormalMedium,
                )

                if (filteredStatuses != null && filteredStatuses.isNotEmpty()) {
                    // Keyed on the filtered list, so the remembered index and visibility start
                    // fresh whenever the list content changes.
                    key(filteredStatuses) {
                        val currentStatusIndex = remember { mutableIntStateOf(0) }
                        val isVisible = remember { mutableStateOf(true) }
                        // Clamps the index into range. With three statuses, an index of 3 becomes
                        // 2.
                        currentStatusIndex.intValue = currentStatusIndex.intValue.coerceIn(filteredStatuses.indices)

                        if (filteredStatuses.size > 1) {
                            // Runs only when there is something to rotate. A change to the list or
                            // to either duration cancels the running cycle and starts a new one.
                            LaunchedEffect(filteredStatuses, statusesTransitionDelay, statusesTransitionTime) {
                                runStatusCycle(
                                    statusesTransitionDelay = statusesTransitionDelay,
                                    statusesTransitionTime = statusesTransitionTime,
                                    statuses = filteredStatuses,
                                    isVisible = isVisible,
                                    currentStatusIndex = currentStatusIndex
                                )
                            }
                        }

                        // Both fades use the transition time truncated to whole milliseconds, so a
                        // 300 ms duration gives a 300 ms fade in and a 300 ms fade out.
                        AnimatedVisibility(
                            visible = isVisible.value,
                            enter = fadeIn(
                                animationSpec = tween(statusesTransitionTime.inWholeMilliseconds.toInt())
                            ),
                            exit = fadeOut(
                                animationSpec = tween(statusesTransitionTime.inWholeMilliseconds.toInt())
                            )
                        ) {
                            // Gets the same titleModifier as the title, so status text is tinted
                            // by the same progress width.
                            IconProgressCardStatuses(
                                modifier = titleModifier,
                                statuses = filteredStatuses,
                                statusColor = statusColor,
                                statusMaxLines = statusMaxLines,
                                currentStatusIndex = currentStatusIndex
                            )
                        }
                    }
                }
            }
        }
    }
}
