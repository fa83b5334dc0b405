/*
 * A singleton that holds resource ids for a screen offering to add a sync module. The screen has
 * an image, two buttons and a callout card.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SetUpSyncModuleViceroy : OnboardingScreenResources {
    override val toolbarTitle = R.string.select_a_system
    override val titleText = R.string.set_up_sync_module_header
    override val bodyText = R.string.set_up_sync_module_body
    override val image = R.drawable.calamari_set_up
    override val buttonText = R.string.add_sync_module
    override val altButtonText = R.string.sm_learn_more_link
    /**
     * The callout card is one CellResources with an icon, its tint, a background colour, a heading
     * and sub text. The tint and the background both use blink_primary colour ids.
     */
    override val calloutCard = CellResources(
        icon = R.drawable.info_outline,
        iconTint = R.color.blink_primary_base,
        backgroundColor = R.color.blink_primary_muted,
        text = R.string.did_you_know,
        subText = R.string.set_up_sync_module_callout_body
    )
}
