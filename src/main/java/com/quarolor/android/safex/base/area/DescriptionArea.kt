/*
 * Draws a description block inside a Cell. The top-left slot of MainLayout stacks an image (or a
 * 24dp spacer), then an optional title, subtext, text action button and badge. The right side
 * holds either a caller-supplied top-right button or, if there is none, a clickable action icon.
 * DescriptionArea only sets the test tag on the Cell and passes every other argument on to
 * DescriptionAreaContent. Styling comes from providing a text style and content color around the
 * caller's lambdas, so the lambdas only need to supply content.
 */
package com.quarolor.android.safex.base.area

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.box.TaggedSubtext
import com.quarolor.android.safex.base.box.TaggedTitle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.cell.Cell
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * The caller's modifier is not applied to the Cell, which only gets the test tag. It is handed to
 * the inner layout, so any padding or size a caller sets lands inside the Cell.
 */
@Composable
fun DescriptionArea(
    testTag: String,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    subText: (@Composable () -> Unit)? = null,
    actionText: String? = null,
    actionColor: ButtonColors = TextButtonDefaults.colors(),
    image: (@Composable () -> Unit)? = null,
    actionIcon: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    topRightButton: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = SafeTheme.typography.title,
    onActionIconClick: () -> Unit = {},
    onActionTextClick: () -> Unit = {},
    bottomPadding: Dp = DescriptionAreaDefaults.BottomPadding,
) {

    Cell(
        modifier = Modifier.testTagsAsResourceId(testTag),
    ) {

        // Arguments are passed by position. Several are same-typed composable lambdas, so
        // reordering the content function's parameters without updating this call would swap slots
        // without a compile error.
        DescriptionAreaContent(
            modifier,
            image,
            title,
            textStyle,
            subText,
            actionIcon,
            badge,
            topRightButton,
            actionText,
            actionColor,
            onActionIconClick,
            onActionTextClick,
            bottomPadding,
        )
    }
}

@Composable
private fun DescriptionAreaContent(
    modifier: Modifier,
    image: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    textStyle: TextStyle,
    subText: (@Composable () -> Unit)?,
    actionIcon: (@Composable () -> Unit)?,
    badge: (@Composable () -> Unit)?,
    topRightButton: (@Composable () -> Unit)?,
    actionText: String?,
    actionColor: ButtonColors,
    onActionIconClick: () -> Unit,
    onActionTextClick: () -> Unit,
    bottomPadding: Dp,
) {
    // Horizontal padding is fixed at 24dp and top at 0dp; only the bottom padding is configurable.
    // mergeDescendants makes accessibility services treat the area's texts as one node.
    MainLayout(
        modifier =
        modifier
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = bottomPadding)
            .semantics(mergeDescendants = true) {},
        topLeft = {

            image?.invoke() ?: Spacer(modifier = Modifier.height(24.dp))

            title?.let {
                // The title gets textStyle, which defaults to the theme title style, and the base
                // content color. The lambda supplies only content.
                ProvideTextStyle(value = textStyle) {
                    ProvideContentColor(value = SafeTheme.colors.contentBase) {
                        TaggedTitle {
                            it.invoke()
                        }
                    }
                }
            }

            subText?.let {
                // The subtext style is fixed and ignores textStyle. An 8dp top padding separates
                // it from the title.
                ProvideTextStyle(value = SafeTheme.typography.bodyNormalLight) {
                    ProvideContentColor(value = SafeTheme.colors.contentBase) {
                        TaggedSubtext(modifier = Modifier.padding(top = 8.dp)) {
                            it.invoke()
                        }
                    }
                }
            }

            actionText?.let {
                // The button appears whenever actionText is non-null, so even an empty string
                // renders a button.
                TextButton(
                    modifier = Modifier.padding(top = 24.dp),
                    testTag = "DescriptionArea:text-button",
                    onClick = onActionTextClick,
                    text = it,
                    colors = actionColor,
                )
            }

            badge?.let {
                // The badge gets its own 24dp top padding, so with both an action text and a badge
                // there is a 24dp gap between them.
                Box(
                    modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .testTagsAsResourceId(tag = "DescriptionArea:badge"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }
        },
        topRight =
        {
            topRightButton?.invoke()
        },
        boxContent =
        {
            // The action icon is only shown when there is no top-right button
            if (topRightButton == null) {
                // The icon renders only when actionIcon is set and topRightButton is null.
                // Otherwise onActionIconClick can never fire.
                actionIcon?.let {
                    // The interaction source is remembered so the ripple state survives
                    // recomposition.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Padding placed after clickable enlarges the touch area around the 24dp icon
                    // to 16+24+12 = 52dp wide and 12+24+12 = 48dp tall. The unbounded ripple can
                    // draw beyond that.
                    Box(
                        modifier =
                        Modifier
                            .overlappingPadding(12.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication =
                                ripple(
                                    bounded = false,
                                    color = SafeTheme.colors.contentMuted,
                                ),
                                onClick = onActionIconClick,
                            )
                            .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                            .size(24.dp)
                            .testTagsAsResourceId(tag = "DescriptionArea:action-icon")
                            .semantics {
                                // This makes accessibility services announce the icon box as a
                                // button.
                                role = Role.Button
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The icon is tinted with the primary color, unlike the title and subtext,
                        // which use the base content color.
                        ProvideContentColor(value = SafeTheme.colors.primaryBase) {
                            it()
                        }
                    }
                }
            }
        },
        contentPadding = PaddingValues(0.dp),
        verticalAlignment = Alignment.Bottom,
    )
}
