package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

/**
 * The tile starts disabled and unselected unless told otherwise. Without a passed
 * interactionSource, one is remembered at this call site across recompositions.
 */
@Composable
fun CameraTileLarge(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    topContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    overlayMessage: @Composable (() -> Unit)? = null,
    extraContent: @Composable (() -> Unit)? = null,
    isEnabled: Boolean = false,
    isSelected: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {
    // The overlay is wrapped only when given, so a null overlayMessage reaches CameraTileInternal
    // as null rather than as a styled lambda. A tileRatio of 16f/9f is about 1.78 width per unit
    // of height.
    CameraTileInternal(
        testTag = testTag,
        tileRatio = 16f/9f,
        cornerRadius = 22.dp,
        title = { ProvideTextStyle(SafeTheme.typography.bodyNormalMedium) { title() } } ,
        modifier = modifier,
        topContent = topContent,
        bottomContent = bottomContent,
        overlayMessage = if (overlayMessage != null) {
            { ProvideTextStyle(SafeTheme.typography.bodySmallMedium) { overlayMessage() } }
        } else null,
        extraContent = extraContent,
        isEnabled = isEnabled,
        isSelected = isSelected,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

/**
 * Parameters and defaults match CameraTileLarge; only the ratio, corner radius and text styles
 * differ.
 */
@Composable
fun CameraTileSmall(
    testTag: String,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    topContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    overlayMessage: @Composable (() -> Unit)? = null,
    extraContent: @Composable (() -> Unit)? = null,
    isEnabled: Boolean = false,
    isSelected: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {

    // A null overlay passes through unwrapped here too. A tileRatio of 16f/10f is 1.6, so at equal
    // width this tile is taller than the large one.
    CameraTileInternal(
        testTag = testTag,
        tileRatio = 16f/10f,
        cornerRadius = 2.dp,
        title = { ProvideTextStyle(SafeTheme.typography.bodySmallMedium) { title() } },
        modifier = modifier,
        topContent = topContent,
        bottomContent = bottomContent,
        overlayMessage = if (overlayMessage != null) {
            { ProvideTextStyle( SafeTheme.typography.bodyFootageMedium) { overlayMessage() } }
        } else null,
        extraContent = extraContent,
        isEnabled = isEnabled,
        isSelected = isSelected,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}
