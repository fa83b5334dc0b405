package com.quarolor.android.safex.base.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import unnamed.SafeTheme

/**
 * Passes every argument through unchanged, so both badges keep the caller's own size and padding.
 * The default interaction source is remembered per call site. Pass one in to observe presses from
 * outside.
 */
@Composable
fun IconOutlineCard(
    testTag: String,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)? = null,
    leftBadge: (@Composable () -> Unit)? = null,
    rightBadge: (@Composable () -> Unit)? = null,
    borderColor: Color = SafeTheme.colors.depthBorder,
    containerColor: Color = SafeTheme.colors.surface,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null
) {
    IconOutlineCardInternal(
        testTag = testTag,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        leftBadge = leftBadge,
        rightBadge = rightBadge,
        borderColor = borderColor,
        containerColor = containerColor,
        enabled = enabled,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

/**
 * Same contract as IconOutlineCard, except that only the left badge gets the standard badge size
 * and padding.
 */
@Composable
fun IconOutlineCardLeftBadge(
    testTag: String,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)? = null,
    leftBadge: (@Composable () -> Unit)? = null,
    rightBadge: (@Composable () -> Unit)? = null,
    borderColor: Color = SafeTheme.colors.depthBorder,
    containerColor: Color = SafeTheme.colors.surface,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null
) {
    IconOutlineCardInternal(
        testTag = testTag,
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        // The left badge is wrapped in a box sized and padded for badges
        leftBadge = leftBadge?.let { child ->
            @Composable {
                // Only a non-null badge gets this box, so a card without a left badge reserves no
                // empty padded slot. The modifier is read inside with(IconOutlineCard) because the
                // sizing extension is called on that receiver.
                Box(
                    modifier = with(IconOutlineCard) { Modifier.iconOutlineCardBadgeSizeAndPaddings() },
                    contentAlignment = Alignment.TopStart,
                    content = { child() }
                )
            }
        },
        rightBadge = rightBadge,
        borderColor = borderColor,
        containerColor = containerColor,
        enabled = enabled,
        interactionSource = interactionSource,
        onClick = onClick
    )
}
