/*
 * Renders the apply and clear buttons for a clip list filter as one composable object, built from
 * a filter UI state and two callbacks.
 */
package com.talnonex.blink.video.clip.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.video.clip.ClipListFilterUiState
import com.quarolor.android.safex.base.button.module.ButtonModule

/**
 * Implementing a composable function type lets an instance be passed wherever a composable lambda
 * is expected.
 */
internal class ClipListFilterButtonsContent(
    private val uiState: ClipListFilterUiState,
    private val onApplyFilters: () -> Unit,
    private val onClearFilters: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The apply button's state comes from hasUnsavedChanges through asEnabled.
        ButtonModule.ButtonBackgroundPrimary(
            "ButtonModule.ButtonBackgroundPrimary:apply-filters",
            onApplyFilters,
            stringResource(id = R.string.apply_filters),
            state = uiState.hasUnsavedChanges.asEnabled
        )

        // No state is passed, so the clear button keeps ButtonModule's default state whatever
        // uiState holds.
        ButtonModule.ButtonForegroundPrimary(
            "ButtonModule.ButtonForegroundPrimary:clear-filters",
            onClearFilters,
            stringResource(id = R.string.clear_filters),
        )
    }
}
