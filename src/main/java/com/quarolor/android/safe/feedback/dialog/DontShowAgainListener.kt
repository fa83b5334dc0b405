/*
 * Callback fired on each don't-show-again toggle with the new checked state.
 */
package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

fun interface DontShowAgainListener {

    fun onCheckedChanged(dialogId: Int, payload: Serializable?, isChecked: Boolean)
}
