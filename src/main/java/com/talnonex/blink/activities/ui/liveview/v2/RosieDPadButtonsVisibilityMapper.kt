/*
 * Bundles the pan limit, tilt limit and button-press states into one Triple, in parameter order
 * and unchanged, so all three can travel as a single flow value; no state is read or changed.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.utils.liveview.RosieButtonPressState
import com.talnonex.blink.utils.liveview.RosieLimitStatePan
import com.talnonex.blink.utils.liveview.RosieLimitStateTilt

internal class RosieDPadButtonsVisibilityMapper {
    suspend operator fun invoke(
        panLimitState: RosieLimitStatePan,
        tiltLimitState: RosieLimitStateTilt,
        buttonPressState: RosieButtonPressState
    ): Triple<RosieLimitStatePan, RosieLimitStateTilt, RosieButtonPressState> {
        return Triple(panLimitState, tiltLimitState, buttonPressState)
    }
}
