/*
 * Supplies the resource ids for the screen that asks how a mechanical chime sounded, with the same
 * title, icon, prompt and button as the digital version.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object MechanicalChimeSoundRightViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val icon: Int? = R.drawable.noise
    override val titleText: Int? = R.string.viceroy_chime_sound_prompt
    override val buttonText: Int? = R.string.continue_
    /**
     * The first row matches the digital screen; the other two ask about loudness, too soft then
     * too loud, not about length.
     */
    override val items: List<CellResources> = listOf(
        CellResources(
            text = R.string.viceroy_chime_sounds_good,
        ),
        CellResources(
            text = R.string.viceroy_chime_too_soft,
        ),
        CellResources(
            text = R.string.viceroy_chime_too_loud,
        )
    )
}
