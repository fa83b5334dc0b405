/*
 * Describes the camera placement screen shown during onboarding: the toolbar, title, image and two
 * button labels as resource IDs, plus an ordered list of icon-and-text cells for the placement
 * guidelines. It does not override body text.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object CameraPlacementCrane : OnboardingScreenResources {
    override val toolbarTitle = R.string.camera_placement
    override val titleText = R.string.optimal_camera_placement
    override val image = R.drawable.camera_placement_crane
    override val buttonText = R.string.done
    /**
     * The alternate button uses the same mounting instructions string that the attach-camera
     * screens use as their toolbar title.
     */
    override val altButtonText = R.string.mounting_instructions
    /**
     * These cells pass only an icon and text, so tint and background fall back to the
     * CellResources defaults. The list order fixes the sequence Wi-Fi, power, height, sunlight.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            icon = R.drawable.router,
            text = R.string.camera_placement_guideline_wifi,
        ),
        CellResources(
            icon = R.drawable.power,
            text = R.string.camera_placement_guideline_power,
        ),
        CellResources(
            icon = R.drawable.measurements,
            text = R.string.camera_placement_guideline_height,
        ),
        CellResources(
            icon = R.drawable.brightness_warning,
            text = R.string.camera_placement_guideline_sunlight,
        )
    )
}
