/*
 * Listener contract reporting a confirmed set of selected positions, with the sheet's id, the
 * sheet payload and a list of payloads for the selected items.
 */
package com.quarolor.android.safe.actionsheet.parcelable

import android.os.Parcelable
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment

interface OnItemsSelectedListener {
    fun onItemsSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        selectedPositions: Set<Int>,
        actionSheetPayload: Parcelable?,
        selectedItemsPayloads: List<Parcelable?>
    )
}
