/*
 * Singleton resource set for removing the mounting plate, one of several screens under the
 * mounting_instructions toolbar title.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object RemoveMountingPlateCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.remove_mounting_plate_from_base
    override val bodyText = R.string.remove_mounting_plate_description
    override val image = R.drawable.remove_mounting_plate_crane
    /**
     * Only a next label; no alternate action is overridden.
     */
    override val buttonText = R.string.next
}
