/*
 * Listener contract reporting the action sheet's current set of checked positions, along with its
 * id, the sheet payload and a list of payloads for the selected items.
 */
package com.quarolor.android.safe.actionsheet.parcelable

import android.os.Parcelable
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment

interface OnCheckedItemsChangedListener {
    fun onCheckedItemsChanged(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        selectedPositions: Set<Int>,
        actionSheetPayload: Parcelable?,
        selectedItemsPayloads: List<Parcelable?>
    )
}
