package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * Listener for secondary button click in the [SafeDialog].
 */
public interface OnSecondaryButtonClickListener {
    /**
     * Callback triggered after secondary button was clicked and dialog ID and associated data are passed to this function.
     *
     * @param dialogId unique ID you provided on dialog creation
     * @param payload data you provided on dialog creation
     */
    public fun onSecondaryButtonClick(dialogId: Int, payload: Parcelable?)
}
