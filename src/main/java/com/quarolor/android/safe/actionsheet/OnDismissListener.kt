package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * This interface is invoked when action sheet is dismissed.
 */
public fun interface OnDismissListener {

    /**
     * Invoked when action sheet is dismissed
     *
     * @param actionSheet action sheet that was dismissed
     * @param id id of action sheet
     * @param payload payload of action sheet
     */
    public fun onDismiss(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        payload: Serializable?,
    )

}
