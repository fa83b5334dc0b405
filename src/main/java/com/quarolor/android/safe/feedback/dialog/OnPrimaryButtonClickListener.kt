package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Listener to track clicks on [OnPrimaryButtonClick] Interaction object
 */
fun interface OnPrimaryButtonClickListener {
    /**
     * Being a fun interface, this can be implemented with a lambda.
     */
    fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?)
}
