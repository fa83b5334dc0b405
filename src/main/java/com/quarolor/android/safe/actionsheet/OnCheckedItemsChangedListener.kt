package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * This listener is called when the checked state of items in the list changes.
 */
public fun interface OnCheckedItemsChangedListener {

    /**
     * This method is invoked each time the checked state of items in the list changes.
     *
     * @param actionSheet action sheet in which interaction occurred.
     * @param id id of action sheet.
     * @param checkedPositions positions of currently checked items.
     * @param payload the payload supplied to an action sheet instance.
     */
    public fun onCheckedItemsChanged(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        checkedPositions: Set<Int>,
        payload: Serializable?,
    )

}
