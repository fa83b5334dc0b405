/*
 * Singleton resource set for the naming step; it supplies a list of suggested names and sets no
 * buttonText.
 */
package com.talnonex.blink.common.device.module.camera.crane

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SelectNameCrane: OnboardingScreenResources {
    override val toolbarTitle = R.string.add_device
    override val titleText = R.string.give_a_short_name
    override val bodyText = R.string.naming_a_device
    override val image = R.drawable.crane_white
    /**
     * Four preset cells, each built with only its text argument.
     */
    override val items = listOf(
        CellResources(text = R.string.living_room),
        CellResources(text = R.string.garage),
        CellResources(text = R.string.kitchen),
        CellResources(text = R.string.garden),
    )
}
