/*
 * Holds the fixed resource ids for the Lotus QR code location help screen, which LotusResources
 * registers under SharedKey.QR_CODE_LOCATION. It keeps no state, so a single object serves every
 * caller.
 */
package com.talnonex.blink.common.device.module.camera.lotus

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object QrCodeLocationLotus : OnboardingScreenResources {
    override val toolbarTitle = R.string.qr_code_location
    override val titleText = R.string.serial_number_help_lotus_title
    override val bodyText = R.string.serial_number_help_lotus_body
    override val image = R.drawable.serial_location_lotus_backplate
    override val buttonText = R.string.ok
}
