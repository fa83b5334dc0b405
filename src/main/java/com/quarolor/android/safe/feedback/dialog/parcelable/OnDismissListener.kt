package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * Listener for dialog dismissing in the [SafeDialog].
 */
public interface OnDismissListener {
    /**
     * Callback triggered after dialog dismissing and dialog ID and associated data are passed to this function.
     *
     * @param dialogId unique ID you provided on dialog creation
     * @param payload data you provided on dialog creation
     */
    public fun onDismiss(dialogId: Int, payload: Parcelable?)
}
