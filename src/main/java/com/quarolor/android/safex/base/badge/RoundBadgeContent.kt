/*
 * Draws the round body of a badge as a Box with its content centred. The modifier order matters:
 * size fixes the square, clip makes it a circle before background fills it, and padding comes
 * last, so it shrinks only the content's space and not the circle.
 */
package com.quarolor.android.safex.base.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * The circle of a [RoundBadge]: [sizeDp] wide, filled with the background color of [colors], its
 * content centred with [paddingVertical] above and below.
 */
@Composable
internal fun RoundBadgeContent(
    modifier: Modifier,
    testTag: String,
    sizeDp: Dp,
    colors: BadgeColors,
    content: @Composable BoxScope.() -> Unit,
    paddingVertical: Dp,
) {
    // The background color is read from the State that colors returns during composition, so a
    // change to that State recomposes the badge.
    Box(
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .size(sizeDp)
            .clip(CircleShape)
            .background(colors.backgroundColor().value)
            .padding(vertical = paddingVertical),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
