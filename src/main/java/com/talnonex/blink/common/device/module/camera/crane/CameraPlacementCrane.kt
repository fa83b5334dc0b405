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
     * The secondary button reuses the mounting_instructions string, which is also the toolbar
     * title of the mounting screens.
     */
    override val altButtonText = R.string.mounting_instructions
    /**
     * Each guideline cell sets only an image and a title. List order is kept as written: wifi,
     * power, height, sunlight.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            image = R.drawable.router,
            title = R.string.camera_placement_guideline_wifi,
        ),
        CellResources(
            image = R.drawable.power,
            title = R.string.camera_placement_guideline_power,
        ),
        CellResources(
            image = R.drawable.measurements,
            title = R.string.camera_placement_guideline_height,
        ),
        CellResources(
            image = R.drawable.brightness_warning,
            title = R.string.camera_placement_guideline_sunlight,
        )
    )
}
