@file:JvmName("ImageCardKt")

package com.quarolor.android.safex.base.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.R
import unnamed.SafeTheme

/**
 * Card with an image and a title.
 *
 * @param testTag Test tag of the card
 * @param image Image content of the card
 * @param title Title of the image card
 * @param modifier [Modifier] to be applied to the card layout
 * @param leadingContent Content to be displayed before the title
 * @param trailingContent Content to be displayed after the title
 * @param extraContent Extra content of the card
 * @param bottomContent Content to be displayed at the bottom of the card
 * @param isSelected To show image card in selected state
 * @param containerColor Color of the card
 * @param source [MutableInteractionSource] of the card
 * @param onClick Callback to handle clicks
 */
@Composable
public fun ImageCard(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    extraContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    isSelected: Boolean = false,
    containerColor: Color = SafeTheme.colors.surface,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {
    // This overload is the only one taking extraContent and has no close parameters. The source
    // parameter defaults to one remembered per call site, so pass a shared source to observe press
    // state from outside the card.
    ImageCardInternal(
        image = image,
        title = title,
        badge = leadingContent,
        action = trailingContent,
        tags = extraContent,
        subText = bottomContent,
        isSelected = isSelected,
        backgroundColor = containerColor,
        onClick = onClick,
        interactionSource = source,
        testTag = testTag,
        modifier = modifier,
    )
}

/**
 * Card with an image, a title and an optional close button.
 *
 * @param testTag Test tag of the card
 * @param image Image content of the card
 * @param title [ImageCard]'s Title
 * @param modifier [Modifier] to be applied to the card layout
 * @param leadingContent Content to be displayed before the title
 * @param trailingContent Content to be displayed after the title
 * @param bottomContent Content to be displayed at the bottom of the card
 * @param isSelected To show image card in selected state
 * @param containerColor Color of the card
 * @param source [MutableInteractionSource] of the card
 * @param closeContentDescription Content description for close button
 * @param closeBackground Background color of close button
 * @param onClose Callback to handle on close
 * @param onClick Callback to handle when clicked
 */
@Composable
public fun ImageCard(
    testTag: String,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    isSelected: Boolean = false,
    containerColor: Color = SafeTheme.colors.surface,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    closeContentDescription: String = stringResource(R.string.safex_a11y_image_card_close_action),
    closeBackground: Color = SafeTheme.colors.contentConstantDisabled.compositeOver(SafeTheme.colors.scrimStrong),
    onClose: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // This overload takes no extraContent and instead passes the close button's callback, content
    // description and background on to ImageCardInternal. By default the close background is
    // contentConstantDisabled composited over scrimStrong, resolved from the theme at each call.
    // The close description is read from string resources, so it follows the current locale.
    ImageCardInternal(
        image = image,
        title = title,
        badge = leadingContent,
        action = trailingContent,
        subText = bottomContent,
        isSelected = isSelected,
        backgroundColor = containerColor,
        interactionSource = source,
        onClick = onClick,
        onCloseClick = onClose,
        closeButtonContentDescription = closeContentDescription,
        closeButtonColor = closeBackground,
        testTag = testTag,
        modifier = modifier,
    )
}
