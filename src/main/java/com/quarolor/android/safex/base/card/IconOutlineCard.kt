/*
 * Provides Compose building blocks for an outlined card that has a leading icon or image slot and
 * an optional top-right button. The IconOutlineCard object holds slot helpers. Its icons and
 * images take their padding and size from the CardIconSize and CardImageSize presets. Its close
 * and actions buttons both go through one private circular clickable button that carries a test
 * tag. The two top-level functions rename their parameters and forward them to
 * IconOutlineCardInternal; a disabled card is passed on as a null click handler.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.internal.media.CardIconSize
import com.quarolor.android.safex.base.internal.media.CardImageSize
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

object IconOutlineCard {
    /**
     * Each tag is applied through testTagsAsResourceId to the button's icon, so tests can look up
     * the close and actions buttons separately.
     */
    object Tags {
        const val CloseButton = "IconOutlineCard:close-button"
        const val ActionsButton = "IconOutlineCard:actions-button"
    }

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        tint: Color = SafeTheme.colors.primaryBase,
    ) {
        // The Medium preset gives one size, separate start and end paddings, and a single vertical
        // padding used for both top and bottom.
        val cardIcon = CardIconSize.Medium

        // A null contentDescription leaves the icon decorative, so accessibility services do not
        // announce it.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(
                    start = cardIcon.paddingStart,
                    top = cardIcon.paddingVertical,
                    end = cardIcon.paddingEnd,
                    bottom = cardIcon.paddingVertical,
                )
                .size(cardIcon.size),
            tint = tint,
        )
    }

    @Composable
    fun ImageMediumClip(
        painter: Painter,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Crop,
        shape: Shape = SafeTheme.shapes.medium,
    ) {
        // The caller's modifier goes to the CardImage.MediumClip wrapper, while the shape clip
        // applies only to the inner Image, so the image's corners are cut by the shape.
        CardImage.MediumClip(modifier) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.clip(shape),
                contentScale = contentScale,
            )
        }
    }

    @Composable
    fun ImageMedium(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
    ) {
        // Unlike ImageMediumClip, this applies no clip; the image keeps its own edges inside the
        // padding and size of the CardImageSize.Medium preset.
        val cardImage = CardImageSize.Medium

        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(
                    start = cardImage.paddingStart,
                    top = cardImage.paddingVertical,
                    end = cardImage.paddingEnd,
                    bottom = cardImage.paddingVertical,
                )
                .size(cardImage.size),
            contentScale = scale,
        )
    }

    /**
     * The default description is read from string resources during composition, so it follows the
     * current locale.
     */
    @Composable
    fun CloseButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = stringResource(R.string.safex_a11y_close_action),
    ) {
        TopRightButton(
            tag = Tags.CloseButton,
            onClick = onClick,
            modifier = modifier,
            contentDescription = contentDescription,
            painter = painterResource(R.drawable.material_close),
        )
    }

    /**
     * Differs from CloseButton only in its test tag, its drawable and its default description.
     */
    @Composable
    fun ActionsButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = stringResource(R.string.safex_a11y_actions),
    ) {
        TopRightButton(
            tag = Tags.ActionsButton,
            onClick = onClick,
            modifier = modifier,
            contentDescription = contentDescription,
            painter = painterResource(R.drawable.more_ios),
        )
    }

    @Composable
    private fun TopRightButton(
        tag: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String,
        painter: Painter,
    ) {
        // remember keeps the same interaction source across recompositions, so an ongoing press
        // and its ripple are not lost.
        val interactionSource = remember { MutableInteractionSource() }

        // A bounded ripple stays within the clipped circle instead of spreading over the card.
        val rippleTheme = ripple(bounded = true, color = SafeTheme.colors.contentMuted)
        // Modifier order matters here, and closeButtonModifier serves both buttons. The outer
        // padding (12dp start, 16dp top and end) places the button away from the card edges. The
        // clip comes before clickable so the ripple is drawn inside the circle. The final 12dp
        // padding sits inside the clickable, which makes the touch area 12 + 24 + 12 = 48dp wide
        // while the icon stays 24dp.
        val closeButtonModifier = modifier
            .padding(start = 12.dp, top = 16.dp, end = 16.dp)
            .overlappingPadding(padding = 12.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick, interactionSource = interactionSource, indication = rippleTheme, role = Role.Button)
            .padding(12.dp)

        Box(modifier = closeButtonModifier, contentAlignment = Alignment.TopStart) {
            // The test tag sits on the icon itself, not on the clickable box.
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .testTagsAsResourceId(tag)
                    .size(24.dp),
                tint = SafeTheme.colors.contentBackup,
            )
        }
    }

    /**
     * Declared inside the object, so callers need IconOutlineCard as receiver scope, as in
     * with(IconOutlineCard) below. The Small icon preset is used here, not the Medium one used by
     * Icon.
     */
    fun Modifier.iconOutlineCardBadgeSizeAndPaddings() = CardIconSize.Small.run {
        padding(start = paddingStart, top = paddingVertical, end = paddingEnd, bottom = paddingVertical).size(size)
    }
}

/**
 * Forwards everything unchanged apart from the renamed parameters. With enabled = false, takeIf
 * turns onClick into null, and a null onClick stays null regardless of enabled. The default
 * interaction source is remembered per call site.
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
        subText = subtitle,
        icon = leftBadge,
        topRightButton = rightBadge,
        borderColor = borderColor,
        backgroundColor = containerColor,
        interactionSource = interactionSource,
        onClick = onClick?.takeIf { enabled }
    )
}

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
    // When leftBadge is null, let does not run, so icon stays null and no empty box is emitted;
    // the enabled handling matches IconOutlineCard.
    IconOutlineCardInternal(
        testTag = testTag,
        modifier = modifier,
        title = title,
        subText = subtitle,
        // The left badge is wrapped in a box sized and padded for badges
        icon = leftBadge?.let { child ->
            @Composable {
                Box(
                    modifier = with(IconOutlineCard) { Modifier.iconOutlineCardBadgeSizeAndPaddings() },
                    contentAlignment = Alignment.TopStart,
                    content = { child() }
                )
            }
        },
        topRightButton = rightBadge,
        borderColor = borderColor,
        backgroundColor = containerColor,
        interactionSource = interactionSource,
        onClick = onClick?.takeIf { enabled }
    )
}
