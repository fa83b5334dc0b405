/*
 * Draws a bordered card: a header with an image and optional play overlay, tag row and close
 * button, and a body with a title, optional subtext and optional action. A badge can sit on the
 * top-end corner. The outer Box handles the card click and the inner Box draws the ripple. Both
 * use the same interactionSource, so a press on the card ripples inside the card's clipped shape.
 * The badge sits in the unclipped outer Box, so it can reach past the card edge without being cut
 * off. MainLayout arranges the header and text slots.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.box.CardSubtext
import com.quarolor.android.safex.base.internal.box.CardTitle
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * Card with image/video.
 */
@Composable
@Suppress("LongParameterList")
internal fun ImageCardInternal(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subText: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    tags: (@Composable () -> Unit)? = null,
    hasPlayButton: Boolean = false,
    isSelected: Boolean = false,
    backgroundColor: Color = SafeTheme.colors.surface,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    closeButtonContentDescription: String = stringResource(id = R.string.safex_a11y_image_card_close_action),
    closeButtonColor: Color = SafeTheme.colors.contentConstantDisabled.compositeOver(SafeTheme.colors.scrimStrong),
    onCloseClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .then(
                if (onClick != null) {
                    // Indication is null here because the inner Box shows the ripple through the
                    // shared interactionSource. That keeps the ripple clipped to the card shape
                    // instead of filling the outer box, which also holds the badge.
                    Modifier.clickable(
                        // TODO: do we want to configure semantics like role in callers?
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    )
                } else {
                    // Without onClick no clickable is attached, so the card gives no click or
                    // focus behaviour of its own and emits nothing into the shared
                    // interactionSource.
                    Modifier
                },
            ),
    ) {
        // One shape is read and reused for the shadow, clip and border, so all three outlines
        // match.
        val shape = SafeTheme.shapes.medium
        // Modifier order matters. The width is capped first, and the shadow comes before clip so
        // it is not clipped away. Background and border then follow the clipped shape.
        Box(
            Modifier
                .widthIn(max = safeXContentMaxWidth)
                .then(
                    // The shadow is only drawn in light theme
                    if (!isSystemInDarkTheme()) {
                        // The layout direction is passed as the LayoutDirection enum's ordinal,
                        // not as the enum value.
                        Modifier.drawShadow(
                            color = SafeTheme.colors.shadow,
                            shape = shape,
                            alpha = 0.15f,
                            layoutDirection = LocalLayoutDirection.current.ordinal,
                        )
                    } else {
                        Modifier
                    },
                )
                .clip(shape)
                .background(backgroundColor)
                // A selected card gets the primary border, as a highlighted cell does.
                .border(1.dp, if (isSelected) SafeTheme.colors.primaryBase else SafeTheme.colors.depthBorder, shape)
                .indication(
                    interactionSource,
                    ripple(color = SafeTheme.colors.contentMuted),
                ),
        ) {
            // The image stack goes in the header slot and the text goes in topLeft. boxContent and
            // topRight are left empty.
            MainLayout(
                header = {
                    Box {
                        // The image is emitted first, so the scrim, play icon, tags and close
                        // button that follow are stacked above it.
                        image()
                        if (hasPlayButton) {
                            // matchParentSize makes the scrim the same size as the image without
                            // changing how the Box measures itself.
                            Box(modifier = Modifier.matchParentSize().background(SafeTheme.colors.scrimMuted))
                            // The play icon has no content description, so accessibility services
                            // skip it as decoration.
                            Icon(
                                painter = painterResource(R.drawable.play),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp).align(Alignment.Center),
                                tint = SafeTheme.colors.contentConstantBase,
                            )
                        }
                        if (tags != null) {
                            // Tags sit over the lower start corner of the image and wrap onto new
                            // rows with 8dp gaps both ways.
                            FlowRow(
                                modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 24.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                tags()
                            }
                        }
                        if (onCloseClick != null) {
                            // The close button has its own interaction source, so pressing it does
                            // not ripple the whole card. Because it is remembered inside the
                            // condition, it is dropped and recreated if onCloseClick switches
                            // between null and non-null.
                            val closeButtonInteractionSource = remember { MutableInteractionSource() }
                            // clickable comes before size, so the whole 48dp square (12 + 12 + 24)
                            // is the touch target. The 12dp padding on each side then leaves a
                            // 24dp glyph.
                            Icon(
                                painter = painterResource(id = R.drawable.material_close),
                                contentDescription = closeButtonContentDescription,
                                modifier = Modifier.align(Alignment.TopEnd)
                                    .clickable(
                                        interactionSource = closeButtonInteractionSource,
                                        indication = ripple(color = SafeTheme.colors.contentMuted),
                                        onClick = onCloseClick,
                                    )
                                    .size(12.dp + 12.dp + 24.dp)
                                    .padding(12.dp),
                                tint = closeButtonColor,
                            )
                        }
                    }
                },
                boxContent = {},
                topRight = {},
                topLeft = {
                    CardTitle(content = title)
                    if (subText != null) {
                        CardSubtext(content = subText)
                    }

                    if (action != null) {
                        // The action is placed as compact content. It gets the bodySmallMedium
                        // text style and the primary content color from the surrounding helpers.
                        Box(modifier = Modifier.mainLayoutContent(ContentType.Compact)) {
                            ProvideTextStyle(SafeTheme.typography.bodySmallMedium) {
                                ProvideContentColor(SafeTheme.colors.primaryBase) {
                                    action()
                                }
                            }
                        }
                    }
                },
            )
        }
        if (badge != null) {
            // The badge is aligned to the outer Box's top end, then shifted 4dp toward the end
            // edge and 4dp up, so it hangs over the card's corner. Being outside the clipped inner
            // Box, it is drawn in full.
            Box(modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = (-4).dp)) {
                badge()
            }
        }
    }
}
