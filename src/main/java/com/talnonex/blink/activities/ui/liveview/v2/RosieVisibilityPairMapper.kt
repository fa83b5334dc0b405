/*
 * Pairs the nullable pan-tilt accessory with the nullable live view state, unchanged, in the input
 * shape that RosieVisibilityFlow expects.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState

internal class RosieVisibilityPairMapper {
    suspend operator fun invoke(
        rosieStatus: PanTiltAccessory?,
        liveViewState: LiveViewState?
    ): Pair<PanTiltAccessory?, LiveViewState?> {
        return Pair(rosieStatus, liveViewState)
    }
}
