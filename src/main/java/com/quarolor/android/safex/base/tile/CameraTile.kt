/*
 * Builds the pieces of a camera tile in Compose: a cropped full-size image, tinted icons, a
 * circular icon button and a title that both get a soft shadow, a centered overlay message and a
 * badge. CameraTileLarge and CameraTileSmall pass a fixed aspect ratio, corner radius and text
 * styles to CameraTileInternal. Title sends its text through LocalTitleTextProvider, and
 * IconButton's default content description reads LocalTitleText. Blur is used on API 31 and up,
 * with drawShadow on older devices.
 */
package com.quarolor.android.safex.base.tile

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.BlurredEdgeTreatment
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.badge.BadgeColors
import com.quarolor.android.safex.base.badge.BadgeDefaults
import com.quarolor.android.safex.base.internal.LocalTitleText
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme
import com.quarolor.android.safex.base.utils.ProvideTextStyle

object CameraTile {

    object Tags {
        const val UnseenIndicator = "CameraTile.UnseenIndicator"
    }

    @Composable
    fun Image(painter: Painter, modifier: Modifier = Modifier, contentDescription: String? = null) {
        // The named contentScale argument selects the foundation Image, not this method. Crop
        // scales the painter to cover the whole area and cuts off whatever spills over, keeping
        // its aspect ratio.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun Icon(painter: Painter, modifier: Modifier = Modifier) {
        // Passing contentDescription selects the material Icon, not this method. The padding
        // around the 24 dp glyph gives a footprint of 48 by 40 dp.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = 12.dp)
                .size(24.dp),
            tint = SafeTheme.colors.contentConstantBase,
        )
    }

    /**
     * The default description is a string resource formatted with LocalTitleText.current, so
     * screen readers hear which tile the actions belong to.
     */
    @Composable
    fun IconButton(
        testTag: String,
        painter: Painter,
        modifier: Modifier = Modifier,
        contentDescription: String? = stringResource(
            id = R.string.safex_a11y_more_actions_for,
            LocalTitleText.current
        ),
        onClick: () -> Unit
    ) {
        // Two icons are stacked, and the Box draws the later one on top. The first is a blurred or
        // shadowed copy with no description, so it acts only as a halo. The second is the sharp,
        // tinted icon and is the only one announced.
        val iconElement = @Composable {
            // Blur needs API 31; older versions fall back to a drawn shadow
            val modifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Modifier.blur(
                    radius = 12.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
            } else {
                Modifier.drawShadow(Color.Black, CircleShape, 0.2f, 12.dp, 0.dp)
            }
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
            )
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = SafeTheme.colors.contentConstantBase,
            )
        }

        // A bounded ripple stays inside the clipped circle instead of spreading past the button.
        val ripple = ripple(
            bounded = true,
            color = SafeTheme.colors.contentConstantBase
        )
        // The order of the modifier chain matters. The outer padding and overlappingPadding come
        // before the clip. Clipping before clickable makes the ripple and hit shape circular. The
        // inner padding (12 + 24 + 12 wide, 8 + 24 + 16 tall) makes the clickable area 48 by 48 dp
        // around the 24 dp icon.
        val buttonModifier = modifier
            .testTagsAsResourceId(testTag)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .overlappingPadding(12.dp, 8.dp, 12.dp, 16.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple,
                role = Role.Button,
                onClick = onClick
            )
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 12.dp,
                bottom = 16.dp
            )
            .size(24.dp)
        Box(modifier = buttonModifier) {
            iconElement.invoke()
        }
    }

    @Composable
    fun Title(text: String, modifier: Modifier = Modifier) {
        // This runs on every composition of Title, so the provider gets the current text even
        // after the title changes.
        LocalTitleTextProvider.current.sendText(text)
        DropShadowTitle(text, modifier)
    }

    /**
     * The caller's modifier goes on the Box in the blur branch and directly on the Text in the
     * fallback, so either way it wraps the whole title.
     */
    @Composable
    private fun DropShadowTitle(
        text: String,
        modifier: Modifier = Modifier,
        blurRadius: Dp = 12.dp,
        shadowColor: Color = Color.Black,
        maxLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Ellipsis,
    ) {
        // Blurred text copy acts as the shadow on API 31+, otherwise a drawn shadow is used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // TopStart aligns both text copies at the same origin, so the blurred copy sits right
            // under the sharp one.
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                // The shadow copy uses the same maxLines and overflow as the visible text.
                // Otherwise a long title could wrap or ellipsize differently and the shadow would
                // not line up.
                Text(
                    text = text,
                    modifier = Modifier.blur(
                        radius = blurRadius,
                        edgeTreatment = BlurredEdgeTreatment.Unbounded
                    ),
                    color = shadowColor,
                    maxLines = maxLines,
                    overflow = overflow
                )
                // No color is set here, so the visible text takes its color from the surrounding
                // local style rather than the shadow color.
                Text(text = text, maxLines = maxLines, overflow = overflow)
            }
        } else {
            // Below API 31 a single Text is drawn, and drawShadow paints a rectangular shadow
            // behind it using the same blurRadius.
            Text(
                text = text,
                modifier = modifier.drawShadow(shadowColor, RectangleShape, 0.2f, blurRadius, 0.dp, 0.dp),
                maxLines = maxLines,
                overflow = overflow
            )
        }
    }

    @Composable
    fun OverlayMessage(text: String, modifier: Modifier = Modifier) {
        // No maxLines is set, so the message can wrap onto several centered lines before
        // ellipsizing.
        androidx.compose.material.Text(
            text = text,
            modifier = modifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }

    @Composable
    fun Badge(
        testTag: String,
        modifier: Modifier = Modifier,
        text: String? = null,
        icon: Painter? = null,
        iconContentDescription: String? = null,
        colors: BadgeColors = BadgeDefaults.constantNeutralTransparentColors()
    ) {
        // The fully qualified name calls the shared Badge rather than this one. Text and icon
        // slots stay null when their inputs are null, so the shared Badge gets no slot for missing
        // content.
        com.quarolor.android.safex.base.badge.Badge(
            testTag,
            modifier.fillMaxHeight(),
            text?.let { @Composable { BadgeText(text = it) } },
            icon?.let { @Composable {
                // Passing contentDescription selects the material Icon here. It is drawn without
                // an explicit tint.
                Icon(painter = it, contentDescription = iconContentDescription)
            } },
            colors
        )
    }

    @Composable
    private fun BadgeText(text: String) {
        // Badge text is held to one line and ellipsized, so a long label cannot make the badge
        // taller.
        Text(
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = text,
            style = SafeTheme.typography.bodyFootageMedium
        )
    }
}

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
    // A 16:9 ratio (about 1.78) with 22 dp corners. The title is styled bodyNormalMedium.
    // interactionSource and onClick are forwarded unchanged, so a caller can pass its own source.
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

    // The compact variant uses a 16:10 ratio (1.6, a little taller than 16:9) and 2 dp corners.
    // Its title and overlay use the smaller bodySmallMedium and bodyFootageMedium styles.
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
