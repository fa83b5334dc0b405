/*
 * Supplies fixed toolbar, title, body, image and button resource IDs for one onboarding screen,
 * held in a single stateless Kotlin object.
 */
package com.talnonex.blink.common.device.module.camera.lotus

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object RemoveBatteryCoverLotus : OnboardingScreenResources {
    override val toolbarTitle = R.string.doorbell_setup
    override val titleText = R.string.remove_battery_cover
    override val bodyText = R.string.remove_lotus_battery_cover_body
    override val image = R.drawable.ic_lotus_remove_battery_cover
    override val buttonText = R.string.continue_
}
