/*
 * Lays out a cell inside a Box: MainLayout receives the start image, a content element built from
 * the subtext, badge, title, actions and the action button settings, and the end image for both
 * end slots, with 22.dp top and bottom padding. The float that MainLayout reports through
 * onSizeChanged is kept in Compose state and passed as the offset of an optional bottom divider.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.internal.layout.MainLayoutDefaults
import com.quarolor.android.safex.base.state.EnabledState

/**
 * The constructor only stores its arguments, and invoke reads them on each composition.
 */
internal class ImageActionCellInternal3(
    private val showBottomDividerWithOffset: Boolean,
    private val startImage: @Composable () -> Unit,
    private val subText: @Composable () -> Unit,
    private val action: String,
    private val onActionClick: () -> Unit,
    private val actionEnabledState: EnabledState,
    private val actionColors: ButtonColors,
    private val badge: @Composable () -> Unit,
    private val title: @Composable () -> Unit,
    private val actions: @Composable () -> Unit,
    private val endImage: @Composable () -> Unit
) {

    /**
     * As a BoxScope extension operator it can be called from inside a Box, which is what gives the
     * divider access to Modifier.align.
     */
    @Composable
    operator fun BoxScope.invoke() {

        // Value reported by the layout, used to offset the bottom divider
        var size by remember { mutableFloatStateOf(0f) }

        // The stored size starts at 0f, so on first composition the divider gets offset 0 and only
        // picks up the reported value when the callback triggers recomposition.
        MainLayout(
            startElement = { startImage() },
            contentElement = ImageActionCellInternal3Content(
                subText = subText,
                action = action,
                onActionClick = onActionClick,
                actionEnabledState = actionEnabledState,
                actionColors = actionColors,
                badge = badge,
                title = title,
                actions = actions
            ),
            endElement = { endImage() },
            endElementWithActions = { endImage() },
            contentPadding = MainLayoutDefaults.contentPadding(
                top = 22.dp,
                bottom = 22.dp
            ),
            onSizeChanged = { size = it }
        )
        if (showBottomDividerWithOffset) {
            // The divider is emitted after MainLayout, so within the Box it is drawn above it,
            // pinned to the bottom center.
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                offset = size
            )
        }
    }
}
