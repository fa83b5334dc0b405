/*
 * Supplies the fixed resource ids for the screen that asks how a digital chime sounded: a toolbar
 * title, a noise icon, a prompt, a continue button and a list of answer rows.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object DigitalChimeSoundRightViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.noise
    override val titleText: Int? = R.string.viceroy_chime_sound_prompt
    override val buttonText: Int? = R.string.continue_
    /**
     * Three rows in fixed order: sounds good, too short, too long; each sets only a text id.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            text = R.string.viceroy_chime_sounds_good,
        ),
        CellResources(
            text = R.string.viceroy_chime_too_short,
        ),
        CellResources(
            text = R.string.viceroy_chime_too_long,
        )
    )
}
