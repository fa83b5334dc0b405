/*
 * Holds the resource ids for the battery insertion screen: a title, body text, an image, a callout
 * card and a continue button.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object InsertBatteriesViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.lotus_insert_batteries_header
    override val bodyText: Int? = R.string.viceroy_insert_batteries_body
    override val image: Int? = R.drawable.viceroy_insert_batteries
    /**
     * The callout pairs an info icon, tinted with the primary base color, with its own header and
     * body text, which are separate from the screen's main bodyText.
     */
    override val calloutCard: CellResources = CellResources(
        icon = R.drawable.info_outline,
        iconTint = R.color.blink_primary_base,
        text = R.string.viceroy_insert_batteries_callout_header,
        subText = R.string.viceroy_insert_batteries_callout_body
    )
    override val buttonText: Int? = R.string.continue_
}
