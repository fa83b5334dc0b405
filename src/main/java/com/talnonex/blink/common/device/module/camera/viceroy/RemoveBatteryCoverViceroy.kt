/*
 * A singleton that holds the resource ids for a single-button onboarding screen with an image, a
 * title and body text. It sets no altButtonText and no dialog.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object RemoveBatteryCoverViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val titleText = R.string.remove_battery_cover
    override val bodyText = R.string.remove_lotus_battery_cover_body
    override val image = R.drawable.viceroy_remove_battery_cover
    override val buttonText = R.string.continue_
}
