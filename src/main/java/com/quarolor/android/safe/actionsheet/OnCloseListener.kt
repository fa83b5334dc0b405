package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * This interface is invoked when the BaseActionSheetFragment is closed.
 */
public fun interface OnCloseListener {

    /**
     * Called when action sheet is closed
     *
     * @param actionSheet action sheet who triggered this
     * @param id id of action sheet
     * @param payload the payload supplied to an action sheet instance
     */
    public fun onClose(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        payload: Serializable?,
    )

}
