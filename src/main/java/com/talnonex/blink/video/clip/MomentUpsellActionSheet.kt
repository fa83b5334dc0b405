/*
 * Shows a modal bottom sheet, wrapped in BlinkTheme, that offers two actions: enabling moments or
 * learning more about them. The sheet state and coroutine scope are remembered once and shared by
 * every way of closing the sheet. A plain dismissal and a tap on either cell all call
 * scope.hideActionSheet with the same sheet state and onDismissRequest. The two cell paths run
 * their own caller callback first. So onDismissRequest is handed along after either action as well
 * as on a plain dismissal.
 */
package com.talnonex.blink.video.clip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.view.hideActionSheet
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCell
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

import unnamed.SafeTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MomentsUpsellActionSheet(
    onDismissRequest: () -> Unit,
    enableMomentsOnClick: () -> Unit,
    learnMoreOnClick: () -> Unit,
    modifier: Modifier = Modifier,
) = BlinkTheme {
    // Because the partially expanded state is skipped, the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // This lambda always returns false, and remembering it means ActionSheet gets the same
    // instance on every recomposition.
    val onDismiss: () -> Boolean = remember { { false } }
    // The keys cover every captured value, so a new scope, sheet state or dismiss callback
    // rebuilds the lambda instead of leaving a stale one.
    val onDismissAction = remember(scope, sheetState, onDismissRequest) {
        {
            scope.hideActionSheet(sheetState, onDismissRequest)
        }
    }
    ActionSheet(
        hasContentScrolled = onDismiss,
        onDismissRequest = onDismissAction,
        sheetState = sheetState,
    ) {
        // The caller's modifier is applied first. Padding for the bottom navigation-bar inset then
        // keeps the cells above the system navigation bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActionSheet.Header({ Text(stringResource(R.string.moments_upsell_title)) })
            Divider()
            SectionHeader(
                "SectionHeader:moments-options",
                text = stringResource(id = R.string.moments),
                modifier = Modifier.background(SafeTheme.colors.backgroundDeep)
            )

            // The caller's enable action runs before the sheet starts to hide. Any change to one
            // of the four captured values rebuilds this lambda.
            val onEnableClick = remember(enableMomentsOnClick, scope, sheetState, onDismissRequest) {
                {
                    enableMomentsOnClick()
                    scope.hideActionSheet(sheetState, onDismissRequest)
                }
            }
            RightIconCell(
                "RightIconCell:enable-moments",
                { Text(stringResource(R.string.enable_moments)) },
                rightIcon = { Icon(painterResource(R.drawable.ic_moments), contentDescription = null) },
                subtitle = stringResource(R.string.enable_moments_description),
                hasBottomDivider = true,
                enabled = true,
                onClick = onEnableClick,
            )
            // This follows the same order as the enable cell: learnMoreOnClick runs first, then
            // the shared hide path.
            val onLearnMoreClick = remember(learnMoreOnClick, scope, sheetState, onDismissRequest) {
                {
                    learnMoreOnClick()
                    scope.hideActionSheet(sheetState, onDismissRequest)
                }
            }
            // This cell has no divider, unlike the enable cell above, which has a bottom divider.
            IconValueCell(
                "IconValueCell:learn-more-moments",
                { Text(stringResource(R.string.learn_more_moments)) },
                icon = { Icon(painterResource(R.drawable.ic_info), contentDescription = null) },
                showDivider = false,
                onClick = onLearnMoreClick,
            )
        }
    }
}
