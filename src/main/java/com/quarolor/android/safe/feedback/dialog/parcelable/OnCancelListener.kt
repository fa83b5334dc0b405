package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * Listener for cancel button click in the [SafeDialog].
 */
public interface OnCancelListener {
    /**
     * Callback triggered after cancel button was clicked and dialog ID and associated data are passed to this function.
     *
     * @param dialogId unique ID you provided on dialog creation
     * @param payload data you provided on dialog creation
     */
    public fun onCancel(dialogId: Int, payload: Parcelable?)
}
