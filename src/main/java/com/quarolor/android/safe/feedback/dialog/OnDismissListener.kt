package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Listener to track [OnDismiss] Interaction objects
 */
fun interface OnDismissListener {
    /**
     * Being a fun interface, this can be implemented with a lambda.
     */
    fun onDismiss(dialogId: Int, payload: Serializable?)
}
