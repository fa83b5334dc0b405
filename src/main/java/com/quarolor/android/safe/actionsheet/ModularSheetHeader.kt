package com.quarolor.android.safe.actionsheet

import androidx.core.view.updatePaddingRelative
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.safe.core.utils.toPx

/**
 * Modifies a [DescriptionArea] to be used as a [BaseActionSheetFragment] header.
 */
public fun DescriptionArea.toSheetHeader(): DescriptionArea {
    // Only end and bottom padding change; start and top padding are kept.
    updatePaddingRelative(end = 40.toPx)
    bottomPadding = 16.toPx
    return this
}
