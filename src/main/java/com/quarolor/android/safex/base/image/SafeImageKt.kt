package com.quarolor.android.safex.base.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * SafeImage is an Image composable that draws the painter of [state], or a placeholder from [SafeImageDefaults]
 * while loading or on error. In error state a retry icon is shown and the image becomes clickable.
 *
 * @param testTag Test tag exposed as resource id on the image.
 * @param state Current [SafeImage.State] of the image.
 * @param contentDescription A textual description of the image.
 * @param modifier Modifier for this composable.
 * @param scale Specifies how the image should be scaled to fit into this space.
 * @param ratio Aspect ratio of the image.
 * @param shape Shape the image is clipped to.
 * @param retryIconSize Size of the retry icon shown in error state.
 * @param onClick Called on click in error state.
 */
@Composable
fun SafeImage(
    testTag: String,
    state: SafeImage.State,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
    ratio: SafeImage.AspectRatio = SafeImage.AspectRatio.R16_9,
    shape: Shape = RectangleShape,
    retryIconSize: Dp = 48.dp,
    onClick: () -> Unit = {}
) {
    // Only Loading appends the localized loading suffix, so screen readers announce that state.
    // Error keeps the plain description because the retry icon carries its own.
    val (painter, contentDesc) = when (state) {
        SafeImage.State.Error -> SafeImageDefaults.errorPlaceholder() to contentDescription
        SafeImage.State.Loading -> SafeImageDefaults.loadingPlaceholder() to
            contentDescription?.let { it + ", " + stringResource(R.string.safex_a11y_image_loading) }

        is SafeImage.State.Success -> state.painter to contentDescription
    }

    val isError = state is SafeImage.State.Error
    // Clicks and ripple exist only in the error state. The clip comes before clickable so the
    // ripple stays inside the shape. The remembered interaction source is dropped when the error
    // state ends.
    val clickableModifier = if (isError) {
        Modifier
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = SafeTheme.colors.contentMuted),
                onClick = onClick
            )
    } else Modifier

    // The caller modifier comes first so the click area covers its size and padding. Merging
    // descendants makes the image and retry icon one accessibility node.
    Box(
        modifier = modifier
            .then(clickableModifier)
            .semantics(mergeDescendants = true) { role = Role.Image },
        contentAlignment = Alignment.Center
    ) {
        // Width is capped at safeXContentMaxWidth and height is derived from it by the ratio. The
        // clip comes last so the shape matches the final size.
        Image(
            painter = painter,
            contentDescription = contentDesc,
            modifier = Modifier
                .testTagsAsResourceId(testTag)
                .widthIn(max = safeXContentMaxWidth)
                .aspectRatio(ratio.ratio)
                .clip(shape),
            contentScale = scale
        )

        // Show error icon if error in loading image
        if (isError) {
            // Drawn after the image, so it sits on top, centred by the Box alignment.
            Image(
                painter = painterResource(id = R.drawable.refresh),
                contentDescription = stringResource(R.string.safex_a11y_image_retry_btn),
                modifier = Modifier
                    .size(retryIconSize),
                colorFilter = ColorFilter.tint(SafeTheme.colors.primaryBase)
            )
        }
    }
}
