package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * OnItemsSelectedListener is called when the selection state of items changes.
 */
public fun interface OnItemsSelectedListener {

    /**
     * This method is invoked each time the selection state of items changes.
     *
     * @param actionSheet action sheet in which interaction occurred.
     * @param id id of action sheet.
     * @param selectedPositions positions of currently selected items.
     * @param payload the payload supplied to an action sheet instance.
     */
    public fun onItemsSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        selectedPositions: Set<Int>,
        payload: Serializable?,
    )

}
