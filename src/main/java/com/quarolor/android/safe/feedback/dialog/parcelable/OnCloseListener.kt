package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * Listener for close button click in the [SafeDialog].
 */
public interface OnCloseListener {
    /**
     * Callback triggered after close button was clicked and dialog ID and associated data are passed to this function.
     *
     * @param dialogId unique ID you provided on dialog creation
     * @param payload data you provided on dialog creation
     */
    public fun onClose(dialogId: Int, payload: Parcelable?)
}
