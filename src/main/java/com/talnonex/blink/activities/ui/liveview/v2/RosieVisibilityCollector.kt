/*
 * Turns each (accessory, live view state) pair into a controls-visibility value paired with the
 * same accessory and emits it downstream. On the way, it records the accessory on the view model.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel.RosieControlsVisibility
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel.RosieLiveViewEvent
import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState

import kotlinx.coroutines.flow.FlowCollector

class RosieVisibilityCollector(
    private val collector: FlowCollector<Pair<RosieControlsVisibility, PanTiltAccessory?>>,
    private val viewModel: LiveViewV2ViewModel,
) : FlowCollector<Pair<PanTiltAccessory?, LiveViewState?>> {
    override suspend fun emit(value: Pair<PanTiltAccessory?, LiveViewState?>) {
        val (accessory, liveViewState) = value
        // This is stored before any check, so a null accessory also clears the last status.
        viewModel.lastRosieStatus = accessory
        // Creates the event holder only once, on the first non-null accessory; later pairs keep
        // the existing one.
        if (accessory != null && viewModel.rosieLiveViewEvent == null) {
            viewModel.rosieLiveViewEvent = RosieLiveViewEvent()
        }
        // Order matters here. For example, a disconnected accessory while live view is not playing
        // gives HIDE, not SHOW_NOT_CONNECTED.
        val result = when {
            accessory == null || liveViewState != LiveViewState.PLAYING_LIVE_VIEW ->
                RosieControlsVisibility.HIDE to accessory
            !accessory.connected ->
                RosieControlsVisibility.SHOW_NOT_CONNECTED to accessory
            !accessory.calibrated ->
                RosieControlsVisibility.SHOW_NOT_CALIBRATED to accessory
            else ->
                RosieControlsVisibility.SHOW_ENABLED to accessory
        }
        collector.emit(result)
    }
}
