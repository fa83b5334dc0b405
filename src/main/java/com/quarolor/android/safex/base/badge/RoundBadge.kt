/*
 * Builds a small round badge whose diameter, vertical padding and text size come from a
 * RoundBadgeSize and a font-scaling flag. RoundBadge works out these values, then wraps
 * RoundBadgeContent in ProvideContentColor and ProvideTextStyle, which carry the color set's
 * content color and the adjusted text style. The remaining functions are fixed-color entry points:
 * each picks one RoundBadgeDefaults color set and passes every other argument on to RoundBadge
 * unchanged.
 */
package com.quarolor.android.safex.base.badge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarolor.android.safex.base.badge.RoundBadgeSize.Size16
import com.quarolor.android.safex.base.badge.RoundBadgeSize.Size20
import com.quarolor.android.safex.base.badge.RoundBadgeSize.Size24
import com.quarolor.android.safex.base.internal.toDp
import com.quarolor.android.safex.base.internal.toSp
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

/**
 * Small badge component, often used for displaying icons.
 *
 * @param testTag test tag applied to the badge
 * @param modifier to be applied to the [RoundBadge]
 * @param size The size of the [RoundBadge], one of [RoundBadgeSize]
 * @param colors [BadgeColors] class containing values for the background and the content color
 * @param enableFontScaling determines whether the text should get larger with the OS font size settings
 *  or not
 * @param content the content of the [RoundBadge], usually an icon.
 *
 * */
@Composable
fun RoundBadge(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    colors: BadgeColors = RoundBadgeDefaults.negativeColors(),
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // With font scaling on, badgeSize is read as sp and passed through toDp, so the diameter
    // follows the user's font size setting. With it off, badgeSize is a plain dp value that
    // ignores that setting.
    val sizeDp = if (enableFontScaling) {
        (
            size.badgeSize.sp
        ).toDp()
    } else {
        size.badgeSize.dp
    }
    // Remembered with size as the key, so the padding is recalculated whenever size changes.
    val paddingVertical by remember(size) {
        mutableStateOf(
            when (size) {
                // Size16 and Size20 both get 2.dp and Size24 gets 4.dp. This when is used as a
                // value and has no else branch, so adding a RoundBadgeSize entry stops compilation
                // until it gets a padding here.
                Size16, Size20 -> 2.dp
                Size24 -> 4.dp
            }
        )
    }
    ProvideContentColor(colors.contentColor().value) {
        val bodyFootageMedium = SafeTheme.typography.bodyFootageMedium
        // Font size mirrors the diameter rule. With scaling on, fontSize is used as sp. With it
        // off, fontSize is read as dp and passed through toSp, so the text stays tied to the fixed
        // diameter. lineHeight is set to Unspecified, which drops the line height that
        // bodyFootageMedium would otherwise bring into the small badge.
        ProvideTextStyle(
            bodyFootageMedium.copy(
                fontSize =
                if (enableFontScaling) {
                    size.fontSize.sp
                } else {
                    (
                        size.fontSize.dp
                    ).toSp()
                },
                lineHeight = TextUnit.Unspecified
            )
        ) {
            // The badge is drawn here with the computed sizeDp and paddingVertical. The caller's
            // modifier and testTag are passed through untouched.
            RoundBadgeContent(
                modifier = modifier,
                testTag = testTag,
                sizeDp = sizeDp,
                colors = colors,
                content = content,
                paddingVertical = paddingVertical
            )
        }
    }
}

/**
 * Gives the same result as calling RoundBadge with its default colors, since both use
 * negativeColors().
 */
@Composable
fun RoundBadgeNegative(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    RoundBadge(
        testTag = testTag,
        modifier = modifier,
        size = size,
        colors = RoundBadgeDefaults.negativeColors(),
        enableFontScaling = enableFontScaling,
        content = content
    )
}

/**
 * Only the color set differs: constantNegativeColors() is passed, while size, font scaling and
 * content go through as given.
 */
@Composable
fun RoundBadgeConstantNegative(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    RoundBadge(
        testTag = testTag,
        modifier = modifier,
        size = size,
        colors = RoundBadgeDefaults.constantNegativeColors(),
        enableFontScaling = enableFontScaling,
        content = content
    )
}

/**
 * Uses constantPrimaryColors() and forwards every other argument to RoundBadge unchanged.
 */
@Composable
fun RoundBadgeConstantPrimary(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    RoundBadge(
        testTag = testTag,
        modifier = modifier,
        size = size,
        colors = RoundBadgeDefaults.constantPrimaryColors(),
        enableFontScaling = enableFontScaling,
        content = content
    )
}

/**
 * Uses constantSecondaryColors() and forwards every other argument to RoundBadge unchanged.
 */
@Composable
fun RoundBadgeConstantSecondary(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    RoundBadge(
        testTag = testTag,
        modifier = modifier,
        size = size,
        colors = RoundBadgeDefaults.constantSecondaryColors(),
        enableFontScaling = enableFontScaling,
        content = content
    )
}

/**
 * Uses neutralColors() and forwards every other argument to RoundBadge unchanged.
 */
@Composable
fun RoundBadgeNeutral(
    testTag: String,
    modifier: Modifier = Modifier,
    size: RoundBadgeSize = Size24,
    enableFontScaling: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    RoundBadge(
        testTag = testTag,
        modifier = modifier,
        size = size,
        colors = RoundBadgeDefaults.neutralColors(),
        enableFontScaling = enableFontScaling,
        content = content
    )
}
