package com.quarolor.android.safe.actionsheet

import java.io.Serializable

/**
 * OnItemSelectedListener is called when an item in the list is selected.
 */
public fun interface OnItemSelectedListener {

    /**
     * This method is invoked each time an item in the list is selected.
     *
     * @param actionSheet action sheet in which interaction occurred.
     * @param id id of action sheet.
     * @param position position of clicked item.
     * @param payload the payload supplied to an action sheet instance.
     */
    public fun onItemSelected(
        actionSheet: BaseActionSheetFragment,
        id: Int,
        position: Int,
        payload: Serializable?,
    )
}
