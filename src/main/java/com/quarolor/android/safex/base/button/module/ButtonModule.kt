/*
 * Provides full-width button variants and a padded container that lays out content. Each
 * composable in the ButtonModule object forwards its arguments to a matching Main* button, adding
 * fillMaxWidth to the caller's modifier and passing state as enabledState. The top-level
 * ButtonModule function paints a full-width colored box and centers a column in it, capped at
 * 512dp. That column shows an optional one-line label above the caller's content.
 */
package com.quarolor.android.safex.base.button.module

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.button.MainButtonBackgroundNegative
import com.quarolor.android.safex.base.button.MainButtonBackgroundPrimary
import com.quarolor.android.safex.base.button.MainButtonForegroundNegative
import com.quarolor.android.safex.base.button.MainButtonForegroundPrimary
import com.quarolor.android.safex.base.button.LocalMaxLines
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

object ButtonModule {
    /**
     * The maxLines default is read from LocalMaxLines at the call site, so a value provided higher
     * in the composition applies unless one is passed here.
     */
    @Composable
    fun ButtonBackgroundPrimary(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = LocalMaxLines.current) {
        // fillMaxWidth is appended after the caller's modifier, so a width set earlier in the
        // caller's chain constrains it first.
        MainButtonBackgroundPrimary(testTag, onClick, text, modifier.fillMaxWidth(), enabledState = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonBackgroundNegative(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = LocalMaxLines.current) {
        // Same forwarding as the primary variant; only the target Main* composable differs, and
        // the same holds for the two foreground variants below.
        MainButtonBackgroundNegative(testTag, onClick, text, modifier.fillMaxWidth(), enabledState = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonForegroundPrimary(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = LocalMaxLines.current) {
        MainButtonForegroundPrimary(testTag, onClick, text, modifier.fillMaxWidth(), enabledState = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonForegroundNegative(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = LocalMaxLines.current) {
        MainButtonForegroundNegative(testTag, onClick, text, modifier.fillMaxWidth(), enabledState = state, maxLines = maxLines)
    }
}

/**
 * The background color spans the whole width, while the content stays within a narrower centered
 * column.
 */
@Composable
fun ButtonModule(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    color: Color = SafeTheme.colors.surface,
    text: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
        // The centered column leaves even margins on wide screens: at 800dp the 512dp column has
        // 144dp on each side.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(color = color),
            contentAlignment = Alignment.Center,
        ) {
            // contentPadding is applied inside the 512dp cap, so with 16dp horizontal padding the
            // content is at most 480dp wide; imePadding comes first so keyboard insets are added
            // outside that cap.
            Column(
                modifier = Modifier
                    .imePadding()
                    .widthIn(max = 512.dp)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Null, empty and whitespace-only labels are all skipped, and the smart cast lets
                // text pass as a String.
                if (!text.isNullOrBlank()) {
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.End),
                        color = SafeTheme.colors.contentBackup,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SafeTheme.typography.bodySmallMedium,
                    )
                }
                // Content runs in ColumnScope, so its children get the 16dp spacing, including the
                // gap below the label.
                content()
            }
        }
}
