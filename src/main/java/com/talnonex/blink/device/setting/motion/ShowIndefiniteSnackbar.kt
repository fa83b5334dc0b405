/*
 * Shows a snackbar with indefinite duration on the given state. Because it is a suspend function,
 * it must run inside a coroutine.
 */
package com.talnonex.blink.device.setting.motion

import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarState

private suspend fun showIndefiniteSnackbar(snackbarState: SnackbarState) {
    snackbarState.showSnackbar(duration = SnackbarDuration.Indefinite)
}
