/*
 * Holds fixed resource IDs for a checklist of what is needed before mounting, with a mount button
 * and a later option and no bodyText or image override.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WhatYouNeedToMountViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.what_you_need_to_mount

    override val buttonText: Int = R.string.mount_doorbell

    override val altButtonText: Int = R.string.maybe_later

    /**
     * The list is built once when the object initializes and has three entries in this order; each
     * pairs an icon drawable with a text string and a subText string.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            icon = R.drawable.shop_all_products,
            text = R.string.viceroy_your_doorbell_kit,
            subText = R.string.viceroy_your_doorbell_kit_description
        ),
        CellResources(
            icon = R.drawable.screwdriver,
            text = R.string.power_drill_and_screwdriver,
            subText = R.string.power_drill_and_screwdriver_description
        ),
        CellResources(
            icon = R.drawable.mounting_tape,
            text = R.string.tape,
            subText = R.string.tape_description
        )
    )
}
