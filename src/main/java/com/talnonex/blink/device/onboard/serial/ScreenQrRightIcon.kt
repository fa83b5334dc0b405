/*
 * Adds a picture icon at the right of the serial text field. Tapping it runs the fragment's
 * checkCameraPermissionAndNavigate, and a string resource describes the icon for accessibility.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.textfield.TextField

@Composable
internal fun ScreenQrRightIcon(fragment: EnterSerialManuallyFragment) {
    TextField.RightIcon(
        painter = painterResource(id = R.drawable.picture),
        onClick = { fragment.checkCameraPermissionAndNavigate() },
        contentDescription = stringResource(id = R.string.qr_button_description)
    )
}
