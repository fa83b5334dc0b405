/*
 * Listener contract receiving the dismissed action sheet, its integer id and an optional
 * Parcelable payload.
 */
package com.quarolor.android.safe.actionsheet.parcelable

import android.os.Parcelable
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment

interface OnDismissListener {
    fun onDismiss(actionSheet: BaseActionSheetFragment, id: Int, payload: Parcelable?)
}
