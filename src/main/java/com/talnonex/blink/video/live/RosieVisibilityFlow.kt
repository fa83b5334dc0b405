package com.talnonex.blink.video.live

import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.video.live.LiveViewV2ViewModel.RosieControlsVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mapping the accessory and live view state to the visibility of the Rosie controls.
 */
internal class RosieVisibilityFlow(
    private val upstream: Flow<Pair<PanTiltAccessory?, LiveViewState>>,
    private val viewModel: LiveViewV2ViewModel,
) : Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>> {
    override suspend fun collect(collector: FlowCollector<Pair<RosieControlsVisibility, PanTiltAccessory?>>) {
        upstream.collect(RosieVisibilityCollector(collector, viewModel))
    }
}
