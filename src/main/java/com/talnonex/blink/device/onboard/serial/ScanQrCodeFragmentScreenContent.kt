/*
 * Draws the two action buttons of the QR scan screen, one opening manual serial entry and one
 * opening the screen that shows where the QR code and serial are printed. Both click handlers
 * navigate only while the nav controller's current destination class name equals this fragment's
 * class name, so a tap that arrives after the destination has changed is skipped.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule

internal class ScanQrCodeFragmentScreenContent(
    private val fragment: ScanQrCodeFragment,
) {
    @Composable
    operator fun invoke() {
        // remember keyed on the fragment keeps one handler instance across recompositions and
        // rebuilds it only for a different fragment; the tag string embeds screenName to tell the
        // buttons apart.
        ButtonModule.ButtonBackgroundPrimary(
            "ButtonBackgroundPrimary:${fragment.screenName}",
            remember(fragment) {
                {
                    // Only navigate while this fragment is still the current destination
                    if (fragment.javaClass.name == fragment.findNavController().getCurrentDestinationClassName()) {
                        fragment.findNavController()
                            .navigate(ScanQrCodeFragmentDirections.navigateToEnterSerialManually())
                    }
                }
            },
            stringResource(id = R.string.enter_serial_manually),
        )
        ButtonModule.ButtonForegroundPrimary(
            "ButtonForegroundPrimary:${fragment.screenName}",
            remember(fragment) {
                {
                    // Same current-destination guard as the first button.
                    if (fragment.javaClass.name == fragment.findNavController().getCurrentDestinationClassName()) {
                        fragment.findNavController()
                            .navigate(ScanQrCodeFragmentDirections.navigateToQrCodeLocation())
                    }
                }
            },
            stringResource(id = R.string.find_qr_code_and_serial),
        )
    }
}
