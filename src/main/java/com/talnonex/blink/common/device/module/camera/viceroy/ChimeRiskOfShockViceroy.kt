/*
 * Defines a warning onboarding screen: a tinted warning icon, a shock-warning title, a
 * compatibility body, an agree-and-continue button, a secondary action text and one list cell, all
 * as fixed resource ids.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object ChimeRiskOfShockViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.warning
    override val iconTint: Int? = R.color.blink_negative_base
    override val titleText: Int? = R.string.viceroy_shock_warning
    override val bodyText: Int? = R.string.viceroy_transformer_compatibility_message
    override val buttonText: Int? = R.string.agree_and_continue
    override val actionText: Int? = R.string.i_cant_find_my_voltage
    /**
     * One cell with only its text set; the other CellResources parameters keep their defaults.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            text = R.string.transformer_is_compatible,
        )
    )
}
