/*
 * Renders an image-and-action cell by placing a Cell container and filling it with
 * ImageActionCellContent. The caller's modifier is extended with an optional click handler and a
 * test tag before it reaches Cell. The top, bottom and container-colour settings go to Cell, while
 * the content slots and button settings go to the inner content. Along the way, the start image is
 * wrapped in CellStart and the title gets a fixed text style and content colour.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.internal.box.CellStart
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * The enabled flag only gates the row click here, while enabledState and buttonColors are handed
 * unchanged to the inner content. If no interactionSource is passed, one is remembered for this
 * call site.
 */
@Composable
internal fun ImageActionCellInternal(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    startImage: (@Composable () -> Unit)? = null,
    centerImage: (@Composable () -> Unit)? = null,
    endImage: (@Composable () -> Unit)? = null,
    semanticLabel: String? = null,
    onEmptyClick: () -> Unit = { },
    enabledState: EnabledState = Enabled,
    buttonColors: ButtonColors = TextButtonDefaults.colors(),
    containerColor: Color = SafeTheme.colors.surface,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showTop: Boolean = false,
    showBottom: Boolean = false,
    showEnd: Boolean = false
    ) {
        val clickableColor = SafeTheme.colors.contentMuted
        // The ripple is bounded to the cell and tinted with the theme's muted content colour, and
        // it is used only by the click handler below.
        val indication = ripple(
            bounded = true,
            color = clickableColor
        )

        Cell(
            modifier = modifier
                .then(
                    if (onClick != null) {
                        // The click handler is added after the caller's modifier and before the
                        // test tag. When enabled is false the modifier stays in place but ignores
                        // clicks.
                        Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                enabled = enabled,
                                onClick = onClick
                            )
                    } else {
                        // With no onClick, the empty Modifier adds no click handling and no
                        // ripple.
                        Modifier
                    }
                )
                .testTagsAsResourceId(testTag),
            showTop = showTop,
            showBottom = showBottom,
            containerColor = containerColor,
            content = {
                ImageActionCellContent(
                    showEnd = showEnd,
                    startImage = startImage?.let { image -> @Composable { CellStart(image) } },
                    subText = subText,
                    semanticLabel = semanticLabel,
                    onEmptyClick = onEmptyClick,
                    enabledState = enabledState,
                    buttonColors = buttonColors,
                    endImage = endImage,
                    title = {
                        ProvideTextStyle(SafeTheme.typography.bodyNormalMedium) {
                            // Only the title is wrapped in bodyNormalMedium and contentBase;
                            // subText and actions are passed through unstyled here.
                            ProvideContentColor(value = SafeTheme.colors.contentBase) {
                                title()
                            }
                        }
                    },
                    actions = actions,
                    centerImage = centerImage
                )
        }
    )
}
