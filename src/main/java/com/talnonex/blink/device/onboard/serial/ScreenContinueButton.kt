/*
 * Draws the primary continue button for the manual serial entry screen. Tapping it hands the entry
 * to the fragment's processSerialNumber.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled

@Composable
internal fun ScreenContinueButton(fragment: EnterSerialManuallyFragment, isValidSerial: Boolean?) {
    ButtonModule.ButtonBackgroundPrimary(
        "ButtonBackgroundPrimary:${fragment.screenName}",
        onClick = { fragment.processSerialNumber() },
        text = stringResource(id = R.string.continue_),
        state = if (isValidSerial == true) {
            Enabled
        } else {
            Disabled
        }
    )
}
