/*
 * Lays out a dialog body as a vertical stack: a scrollable upper region with optional media and
 * the title block, then an optional button column, a fixed 16dp gap and an optional "don't show
 * again" row. The class only holds the slot lambdas and title states given to its constructor. All
 * layout happens in invoke, which callers render as a composable. Title and subtitle states are
 * passed unchanged to DialogTitleContent. The checkbox state is kept locally and reported outward
 * through dontShowAgainListener.
 */
package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowHeightSizeClass

import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.shadow.verticalScrollWithShadow
import com.quarolor.android.safex.base.utils.ProvideContentColor

import unnamed.SafeTheme

internal class DialogBodyContent(
    private val primaryButton: @Composable (() -> Unit)?,
    private val dontShowAgainListener: ((Boolean) -> Unit)?,
    private val media: @Composable (() -> Unit)?,
    private val isDynamicContent: Boolean,
    private val titleText: MutableState<String?>,
    private val title: @Composable (() -> Unit)?,
    private val subtitleText: MutableState<String?>,
    private val subText: @Composable (() -> Unit)?,
    private val secondaryButton: @Composable (() -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With weight(1f, fill = false), this region shrinks to its content when it fits but
            // is capped to the height left after the buttons and checkbox row. Long text then
            // scrolls here, so the buttons stay visible.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth()
                    .verticalScrollWithShadow(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The window size class is read on each recomposition, so rotating into a short
                // landscape window hides the media without recreating the dialog.
                val compactHeightSize =
                    currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT

                if (!compactHeightSize) {
                    media?.invoke()
                }
                Spacer(Modifier.size(32.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .semantics(mergeDescendants = true) {
                            // A polite live region makes accessibility services announce text
                            // changes without interrupting current speech. It is applied only when
                            // the caller marks the content as changing after display.
                            if (isDynamicContent) {
                                liveRegion = LiveRegionMode.Polite
                            }
                            // Merged descendants make title and subtitle one accessibility node. A
                            // traversal index of -1, below the default 0, makes that node read
                            // before sibling elements such as the buttons.
                            traversalIndex = -1f
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ProvideContentColor(SafeTheme.colors.contentBase) {
                        DialogTitleContent(
                            titleText = titleText,
                            title = title,
                            subtitleText = subtitleText,
                            subText = subText,
                        )
                    }
                }
            }

            // The secondary button is nested inside this check, so it is never shown without a
            // primary button, even if one is supplied.
            if (primaryButton != null) {
                Spacer(Modifier.size(32.dp))
                Column(
                    Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    primaryButton.invoke()
                    if (secondaryButton != null) {
                        Spacer(Modifier.size(12.dp))
                        secondaryButton.invoke()
                    }
                }
            }

            // This bottom gap is always emitted, so a dialog with no buttons and no checkbox still
            // ends with 16dp of space.
            Spacer(
                modifier = Modifier.size(16.dp),
            )

            if (dontShowAgainListener != null) {
                Divider(Modifier.fillMaxWidth())

                // rememberSaveable keeps the checked state across configuration changes. It starts
                // unchecked, and the listener is not called until the user toggles it.
                val dontShowAgainChecked = rememberSaveable { mutableStateOf(false) }
                DoNotShowAgain(
                    checked = dontShowAgainChecked.value,
                    onValueChanged = {
                        dontShowAgainChecked.value = it
                        dontShowAgainListener.invoke(dontShowAgainChecked.value)
                    }
                )
            }
        }
    }
}
