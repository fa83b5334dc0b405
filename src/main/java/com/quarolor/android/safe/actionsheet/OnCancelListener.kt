package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * This interface is invoked when action sheet is canceled.
 */
public fun interface OnCancelListener {

    /**
     * Invoked when action sheet is canceled
     *
     * @param actionSheet action sheet that was canceled
     * @param id id of action sheet
     * @param payload payload of action sheet
     */
    public fun onCancel(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        payload: Serializable?,
    )

}
