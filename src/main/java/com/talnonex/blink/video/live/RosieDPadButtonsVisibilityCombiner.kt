package com.talnonex.blink.video.live

import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt

/**
 * Combines the pan and tilt limit states with the button press state.
 */
internal class RosieDPadButtonsVisibilityCombiner {
    suspend operator fun invoke(
        pan: RosieLimitStatePan,
        tilt: RosieLimitStateTilt,
        state: RosieButtonPressState,
    ): Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState> =
        Triple(pan, tilt, state)
}
