package com.talnonex.blink.video.live

import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState

/**
 * Combines the accessory with the live view state.
 */
internal class RosieVisibilityInputsCombiner {
    suspend operator fun invoke(accessory: PanTiltAccessory?, state: LiveViewState): Pair<PanTiltAccessory?, LiveViewState> = Pair(accessory, state)
}
