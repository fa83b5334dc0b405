package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * Listener for function result events on "don't show again" checkbox click in the [SafeDialog].
 */
public interface DontShowAgainListener {
    /**
     * Callback triggered after "don't show again" checkbox was clicked and [isChecked] state and dialog previous [dialogId] and
     * [payload] are being passed to this function.
     *
     * @param dialogId unique ID you provided on dialog creation
     * @param payload data you provided on dialog creation
     * @param isChecked <tt>true</tt> if user checked "don't show again" checkbox, <tt>false</tt> otherwise
     */
    public fun onCheckedChanged(dialogId: Int, payload: Parcelable?, isChecked: Boolean)
}
