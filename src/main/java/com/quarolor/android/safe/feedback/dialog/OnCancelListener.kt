package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Listener to track [OnCancel] Interaction objects
 */
fun interface OnCancelListener {
    /**
     * Being a fun interface, this can be implemented with a lambda.
     */
    fun onCancel(dialogId: Int, payload: Serializable?)
}
