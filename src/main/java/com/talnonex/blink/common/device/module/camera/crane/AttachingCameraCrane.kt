/*
 * Holds the resource IDs for the standard attach-camera mounting screen. It shares its toolbar,
 * title and buttons with the ceiling version but has its own body text and image, and it sets no
 * callout card.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object AttachingCameraCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.attaching_the_camera
    override val bodyText = R.string.attaching_camera_description
    override val image = R.drawable.attaching_camera_crane
    override val buttonText = R.string.done
    override val altButtonText = R.string.im_installing_outdoors
}
