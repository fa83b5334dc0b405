/*
 * Singleton resource set for securing the mounting plate; it shares its title resource with
 * TwistMountingPlateCrane and differs in body text and image.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SecureMountingPlateCrane: OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.attach_mounting_plate_to_wall
    override val bodyText = R.string.secure_mounting_plate_description
    override val image = R.drawable.secure_mounting_plate_crane
    override val buttonText = R.string.next
}
