/*
 * A singleton that holds resource ids for a naming screen. It sets a list of cells instead of any
 * button text.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SelectNameViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.add_device
    override val titleText = R.string.give_a_short_name
    override val bodyText = R.string.naming_a_device
    override val image = R.drawable.black_viceroy
    /**
     * Four suggested names, in a fixed order. Each CellResources sets only its text id and leaves
     * any other parameters at their defaults.
     */
    override val items: List<CellResources> = listOf(
        CellResources(text = R.string.front_door),
        CellResources(text = R.string.back_door),
        CellResources(text = R.string.side_door),
        CellResources(text = R.string.garage)
    )
}
