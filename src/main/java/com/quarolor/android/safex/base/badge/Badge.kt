package com.quarolor.android.safex.base.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.contentType
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * Composable for creating rounded corner badges. It features padding.
 *
 * If the text and possible icon exceed the maximum width, text may be elided.
 *
 * The icon color is automatically set.
 *
 * Icon and text cohabit, an icon-only badge is allowed as well.
 * The icon is laid out in a 16dp x 16dp box.
 *
 * @param testTag Tag to identify the badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed in the Badge. If null or empty, the badge will be icon-only.
 * @param icon Optional icon to display in the Badge.
 * @param textStyle The [TextStyle] for the Badge text, defaults to [SafeTheme.typography.bodyFootageMedium].
 * @param colors The [BadgeColors] defining the color scheme.
 *
 * @see BadgePrimary
 * @see BadgeNegative
 * @see BadgePositive
 * @see BadgeNeutralMuted
 * @see BadgeConstantNeutralTransparent
 * @see BadgePrimaryMuted
 */
@Composable
public fun Badge(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = SafeTheme.typography.bodyFootageMedium,
    colors: BadgeColors = BadgeDefaults.negativeColors(),
) {
    // Empty text is treated like null, so no text child is added and Row's 4dp spacing never
    // leaves a gap after the icon.
    val content: (@Composable () -> Unit)? = if (text != null && text.isNotEmpty()) {
        { BadgeText(colors, textStyle, text) }
    } else {
        null
    }

    // The text overload adds nothing but the text slot and passes all other arguments through, so
    // layout, clipping and colors come from the slot overload.
    Badge(
        testTag,
        modifier,
        content,
        icon,
        colors,
    )
}

@Composable
private fun BadgeText(
    colors: BadgeColors,
    textStyle: TextStyle,
    text: String,
) {
    // BoxWithConstraints exposes the width left for the text in the Row, so the font size can be
    // fitted to it.
    BoxWithConstraints {
        // The density converts the dp minimum text size to sp for the fitted-size call.
        val density = LocalDensity.current
        // The fitted fontSize overrides the size from textStyle. With softWrap off and one line,
        // text that still does not fit at the minimum size ends in an ellipsis.
        Text(
            text = text,
            color = colors.contentColor().value,
            fontSize = getFittedFontSize(
                text = text,
                maxWidth = maxWidth,
                textStyle = textStyle,
                maxHeight = BadgeDefaults.BadgeMinTextSize,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * Composable for presenting a negative badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgeNegative(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageMedium,
        BadgeDefaults.negativeColors(),
    )
}

/**
 * Composable for presenting a primary badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgePrimary(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageMedium,
        BadgeDefaults.primaryColors(),
    )
}

/**
 * Composable for presenting a constant neutral transparent badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgeConstantNeutralTransparent(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageMedium,
        BadgeDefaults.constantNeutralTransparentColors(),
    )
}

/**
 * Composable for presenting a primary muted badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgePrimaryMuted(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    // The preset variants differ only in typography and colors. The muted ones use the Light
    // footage style, the rest use Medium.
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageLight,
        BadgeDefaults.primaryMutedColors(),
    )
}

/**
 * Composable for presenting a positive badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgePositive(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageMedium,
        BadgeDefaults.positiveColors(),
    )
}

/**
 * Composable for presenting a neutral muted badge.
 *
 * @param testTag Tag to identify the Badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param text Optional text displayed inside the Badge. If null, the Badge is icon-only.
 * @param icon Optional icon displayed in the Badge.
 * @see Badge
 */
@Composable
public fun BadgeNeutralMuted(
    testTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: @Composable (() -> Unit)? = null,
) {
    Badge(
        testTag,
        modifier,
        text,
        icon,
        SafeTheme.typography.bodyFootageLight,
        BadgeDefaults.neutralMutedColors(),
    )
}

/**
 * Composable for creating rounded corner badges. It features padding.
 *
 * The icon color is automatically set.
 *
 * Icon and content cohabit, an icon-only badge is allowed as well.
 * The icon is laid out in a 16dp x 16dp box.
 *
 * @param testTag Tag to identify the badge in tests.
 * @param modifier Modifier to apply to the Badge.
 * @param content Optional content slot displayed in the Badge. If null, no content is displayed.
 * @param icon Optional icon slot displayed in the Badge. If null, no icon is displayed.
 * @param colors The [BadgeColors] defining the color scheme.
 *
 * @see BadgePrimary
 * @see BadgeNegative
 * @see BadgePositive
 * @see BadgeNeutralMuted
 * @see BadgeConstantNeutralTransparent
 * @see BadgePrimaryMuted
 */
@Composable
public fun Badge(
    testTag: String,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    colors: BadgeColors = BadgeDefaults.negativeColors(),
) {
    // Modifier order matters. Clip comes before background so the fill takes the rounded shape,
    // and padding comes after background so the 4dp sides are filled too. The caller's modifier
    // comes first, so it sits outside the clip.
    Row(
        modifier
            .testTagsAsResourceId(testTag)
            .clip(shape = SafeTheme.shapes.small)
            .background(colors.backgroundColor().value)
            .padding(horizontal = 4.dp).contentType(
                contentType = ContentType.Solid,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inside run, this is the icon lambda; this@run() below invokes it. The icon gets the
        // content color so it matches the text.
        icon?.run {
            ProvideContentColor(colors.contentColor().value) {
                // A 16dp box with 2dp vertical padding makes an icon 20dp tall, which sets the
                // badge height when the text is shorter.
                Box(
                    Modifier
                        .padding(vertical = 2.dp)
                        .size(16.dp),
                ) {
                    this@run()
                }
            }
        }

        // The content lambda is the receiver here, so this() draws it inside the provided style
        // and color.
        content?.run {
            // This style only reaches content that reads LocalTextStyle. BadgeText passes its
            // style explicitly, so the Light style of the muted variants still applies to their
            // text.
            ProvideTextStyle(SafeTheme.typography.bodyFootageMedium) {
                ProvideContentColor(colors.contentColor().value) {
                    this()
                }
            }
        }
    }
}
