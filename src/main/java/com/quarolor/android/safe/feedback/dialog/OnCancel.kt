/*
 * Interaction subtype pairing a dialog id with an optional serializable payload.
 */
package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

data class OnCancel(
    override val dialogId: Int,
    override val payload: Serializable?
) : Interaction()
