/*
 * Supplies the resource IDs for the ceiling version of the attach-camera mounting screen. It
 * matches the standard attach screen except for its body text and image, and it adds a callout
 * card.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object AttachingCameraCeilingCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.mounting_instructions
    override val titleText = R.string.attaching_the_camera
    override val bodyText = R.string.attaching_camera_ceiling_description
    /**
     * Of the two attach screens, only this one sets a callout card. Its icon tint and its
     * background use two shades of the primary color.
     */
    override val calloutCard = CellResources(
        icon = R.drawable.info_outline,
        iconTint = R.color.blink_primary_base,
        text = R.string.need_to_flip_camera,
        backgroundColor = R.color.blink_primary_muted
    )
    override val image = R.drawable.attaching_camera_ceiling_crane
    override val buttonText = R.string.done
    override val altButtonText = R.string.im_installing_outdoors
}
