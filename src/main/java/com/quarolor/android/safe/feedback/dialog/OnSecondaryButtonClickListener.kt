package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Listener to track clicks on [OnSecondaryButtonClick] Interaction object
 */
fun interface OnSecondaryButtonClickListener {
    /**
     * Being a fun interface, this can be implemented with a lambda.
     */
    fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?)
}
