/*
 * Exposes a pair flow as a flow of visibility-and-accessory pairs by routing each upstream value
 * through a RosieVisibilityCollector.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel.RosieControlsVisibility
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RosieVisibilityFlow(
    private val upstream: Flow<Pair<PanTiltAccessory?, LiveViewState?>>,
    private val viewModel: LiveViewV2ViewModel,
) : Flow<Pair<RosieControlsVisibility, PanTiltAccessory?>> {
    /**
     * Each collect call collects the upstream anew, and the view model fields that the collector
     * writes are updated once per upstream value.
     */
    override suspend fun collect(collector: FlowCollector<Pair<RosieControlsVisibility, PanTiltAccessory?>>) {
        upstream.collect(
            RosieVisibilityCollector(collector, viewModel)
        )
    }
}
