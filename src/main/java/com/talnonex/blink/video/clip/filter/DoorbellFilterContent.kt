/*
 * Draws a checkable right icon showing whether the doorbell event-type filter is selected.
 */
package com.talnonex.blink.video.clip.filter

import androidx.compose.runtime.Composable
import com.talnonex.blink.video.clip.ClipListFilterUiState
import com.talnonex.blink.video.clip.ClipTag
import com.quarolor.android.safex.base.cell.RightIconCell

internal class DoorbellFilterContent(
    private val uiState: ClipListFilterUiState
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null lookup for this tag shows the icon unchecked instead of failing.
        RightIconCell.CheckableRightIcon(
            checked = uiState.eventTypeFilters[ClipTag.DOORBELL] ?: false
        )
    }
}
