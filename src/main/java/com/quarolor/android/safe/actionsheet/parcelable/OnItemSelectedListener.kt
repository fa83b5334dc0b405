/*
 * Listener contract reporting one chosen position, with the sheet's id, the sheet payload and that
 * item's own optional payload.
 */
package com.quarolor.android.safe.actionsheet.parcelable

import android.os.Parcelable
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment

interface OnItemSelectedListener {
    fun onItemSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        position: Int,
        actionSheetPayload: Parcelable?,
        itemPayload: Parcelable?
    )
}
