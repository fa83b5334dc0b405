package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

/**
 * Shows the time text of the main history cell content within the [HistoryCell] scope.
 */
internal class MainContentTimeText(
    private val timeText: @Composable HistoryCell.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // HistoryCell is the receiver, so the lambda can use its members.
        HistoryCell.timeText()
    }
}
