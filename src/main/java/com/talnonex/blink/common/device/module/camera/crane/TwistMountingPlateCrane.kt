/*
 * Singleton resource set for the plate-twisting mounting step; it shares its title resource with
 * SecureMountingPlateCrane.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object TwistMountingPlateCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.attach_mounting_plate_to_wall
    override val bodyText = R.string.twist_mounting_plate_description
    override val image = R.drawable.twist_mounting_plate_crane
    override val buttonText = R.string.next
    /**
     * The alternate label adds a second action beside next, the ceiling-install option.
     */
    override val altButtonText = R.string.install_on_ceiling
}
