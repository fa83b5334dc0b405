package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Posted on each toggle; isChecked is the state after the toggle.
 */
data class DontShowAgainClick(
    override val dialogId: Int,
    override val payload: Serializable?,

    /**
     * Checkbox check state of current action
     */
    val isChecked: Boolean
) : Interaction()
