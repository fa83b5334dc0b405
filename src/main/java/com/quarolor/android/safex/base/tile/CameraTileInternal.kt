/*
 * Lays out a camera tile as a Box whose width is capped and whose height follows the given aspect
 * ratio. The preview is drawn first, and a column holding the header, a centered overlay area, and
 * either the actions or a spacer is stacked over it. The title composable can report its text
 * through a TextProvider placed in a composition local; that string lands in remembered state and
 * is passed back into the header content on the next recomposition. The new-events and warning
 * flags become an accessibility state description, and an accessibility delegate is installed on
 * the parent view.
 */
package com.quarolor.android.safex.base.tile

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.TextProvider
import com.quarolor.android.safex.base.internal.drawTileBackground
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * Internal implementation of the camera tile with a fixed aspect ratio.
 *
 * @param testTag Testing identifier for UI testing
 * @param modifier Modifier to be applied to the layout
 * @param aspectRatio Aspect ratio of the tile
 * @param preview Main content displayed in the tile
 * @param footer Optional secondary content
 * @param overlayMessage Optional centered overlay message
 * @param actions Optional action buttons row
 * @param title The title of the tile
 * @param hasWarning Whether the camera has a warning
 * @param hasNewEvents Whether the camera has new events that haven't been viewed yet
 * @param onClick Optional callback for when the tile is clicked
 * @param interactionSource The interaction source for handling interactions
 * @param gradientHeight The extra height of the gradient behind the header row
 */
@Composable
internal fun CameraTileInternal(
    testTag: String,
    aspectRatio: Float,
    gradientHeight: Dp,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    preview: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    overlayMessage: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    hasWarning: Boolean = false,
    hasNewEvents: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {
    // The delegate goes on the parent of the composing view, not on the composing view itself; the
    // cast throws if that parent is null or is not a View.
    val view: View = LocalView.current.parent as View
    // Keyed on actions, so the delegate is set on first composition and again whenever a different
    // actions lambda instance is passed in.
    LaunchedEffect(actions) {
        ViewCompat.setAccessibilityDelegate(view, CameraTileAccessibilityDelegate())
    }

    // Holds the last text written through titleTextProvider; it starts empty, so the header
    // receives "" as titleText until something writes a value.
    val titleTextProviderState: MutableState<String> = remember { mutableStateOf("") }
    // A new provider object is built on each recomposition, but it only writes into the remembered
    // state, so a changed string recomposes the scopes that read titleTextProviderState.
    val titleTextProvider = TextProvider { title -> titleTextProviderState.value = title }

    // Runs from top to bottom, going from black at 75% opacity to fully transparent.
    val box2gradientColors = listOf(SafeTheme.colors.fullBlack.copy(alpha = 0.75f), Color.Transparent)
    // The width cap comes before aspectRatio, so the height is derived from the capped width; for
    // example, a ratio of 16/9 at 360dp wide gives a height of 202.5dp.
    val baseBoxModifier = modifier
        .testTagsAsResourceId(testTag)
        .widthIn(max = safeXContentMaxWidth)
        .aspectRatio(aspectRatio)
        .drawTileBackground()

    val clickableBoxModifier = if (preview == null) {
        // Simply decides if the box is filled with constant surface colour when no preview is available
        baseBoxModifier.background(SafeTheme.colors.surfaceConstant)
    } else {
        // No fill is added here, so the tile relies on what the preview draws.
        baseBoxModifier
    }

    // This local shadows the modifier parameter, so the Box below receives the full chain; without
    // onClick, no click handling or ripple is attached.
    val modifier = if (onClick != null) {
        clickableBoxModifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = SafeTheme.colors.scrimMuted),
            enabled = true,
            onClick = onClick,
        )
    } else clickableBoxModifier

    val headerVerticalPadding = 12.dp
    val footerHorizontalPadding = 12.dp
    val livePadding = 8.dp

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Composed first, so every later child of the Box is drawn on top of it.
        preview?.invoke()

        // The weighted middle Box takes whatever height is left between the header and the actions
        // row or spacer.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When an overlay message is shown, the header row gets no gradient.
            val rowModifier: Modifier = if (overlayMessage != null) {
                Modifier
            } else {
                // When no overlay message, apply gradient behind the header row
                Modifier
                    .graphicsLayer()
                    .drawWithCache {
                        // The gradient reaches gradientHeight past the bottom of the row
                        val paddingPx = gradientHeight.toPx()
                        // Here size is the row's own size, so with a 48px row and a gradientHeight
                        // of 24px the gradient covers 72px; graphicsLayer() does not clip by
                        // default, so the part below the row stays visible.
                        onDrawBehind {
                            // The shader ends at the same height as the rect, so the fade reaches
                            // full transparency exactly at the rect's bottom edge.
                            val shader = LinearGradientShader(
                                from = Offset.Zero,
                                to = Offset(0f, size.height + paddingPx),
                                colors = box2gradientColors,
                            )
                            // Extend the gradient height
                            val gradientHeight = size.height + paddingPx
                            // The rect is only as wide as the row, and the row has no fill-width
                            // modifier, so the gradient spans only the width of its content.
                            drawRect(
                                brush = ShaderBrush(shader),
                                topLeft = Offset.Zero,
                                size = Size(size.width, gradientHeight),
                            )
                        }
                    }
            }

            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Lets title, and anything else inside this scope, report its text by reading
                // LocalTitleTextProvider.
                CompositionLocalProvider(LocalTitleTextProvider provides titleTextProvider) {
                    // Reading titleTextProviderState.value here subscribes this scope, so a newly
                    // reported title reaches CameraTileInternalContent on the next recomposition.
                    CameraTileInternalContent(
                        headerVerticalPadding = headerVerticalPadding,
                        hasNewEvents = hasNewEvents,
                        footer = footer,
                        title = title,
                        titleText = titleTextProviderState.value,
                    )
                }
            }

            // With both flags set, this yields the new-events text, then ", ", then the warning
            // text; with only one flag it yields that text alone; with neither it yields an empty
            // string.
            val stateDescriptionText = buildString {
                if (hasNewEvents) {
                    append(stringResource(R.string.safex_a11y_camera_tile_new_events))
                }
                if (hasWarning) {
                    if (hasNewEvents) append(", ")
                    append(stringResource(R.string.safex_a11y_warning_description))
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 0.dp, bottom = livePadding)
                    .padding(horizontal = footerHorizontalPadding)
                    .semantics {
                        // Applied even when the text is empty, so the middle area always carries a
                        // state description.
                        stateDescription = stateDescriptionText
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The overlay gets the small body text style and the constant base content colour,
                // and is centered inside the weighted area.
                overlayMessage?.let {
                    ProvideTextStyle(value = SafeTheme.typography.bodySmallMedium) {
                        ProvideContentColor(value = SafeTheme.colors.contentConstantBase) {
                            CameraTileInternalOverlayContent(overlayMessage = overlayMessage)
                        }
                    }
                }
            }

            // IntrinsicSize.Max makes the row as tall as its tallest action; without actions, a
            // 32dp spacer keeps the same bottom gap under the middle area.
            if (actions != null) {
                Row(
                    modifier = Modifier
                        .padding(bottom = footerHorizontalPadding, start = footerHorizontalPadding, end = footerHorizontalPadding)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                    content = { actions() },
                )
            } else Spacer(Modifier.height(32.dp))
        }
    }
}
