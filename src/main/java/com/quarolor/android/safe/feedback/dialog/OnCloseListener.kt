package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Listener to track clicks on [OnCloseClick] Interaction object
 */
fun interface OnCloseListener {
    /**
     * Being a fun interface, this can be implemented with a lambda.
     */
    fun onClose(dialogId: Int, payload: Serializable?)
}
