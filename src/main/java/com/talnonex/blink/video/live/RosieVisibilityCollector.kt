/*
 * Turns each pair of pan-tilt accessory and live view state into a controls visibility, paired
 * with the same accessory, and forwards it downstream. As a side effect, it records the accessory
 * on the view model.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.db.accessories.PanTiltAccessory
import com.talnonex.blink.utils.liveview.LiveViewState
import com.talnonex.blink.video.live.LiveViewV2ViewModel.RosieControlsVisibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the accessory and live view state to the visibility of the Rosie controls.
 */
internal class RosieVisibilityCollector(
    private val downstream: FlowCollector<Pair<RosieControlsVisibility, PanTiltAccessory?>>,
    private val viewModel: LiveViewV2ViewModel,
) : FlowCollector<Pair<PanTiltAccessory?, LiveViewState>> {
    override suspend fun emit(value: Pair<PanTiltAccessory?, LiveViewState>) {
        val (accessory, state) = value
        // Stores the latest accessory even when null. Rosie live view data is created only when a
        // non-null accessory arrives and none exists yet, so existing data is kept.
        viewModel.lastRosieStatus = accessory
        if (accessory != null && viewModel.rosieLiveViewData == null) {
            viewModel.rosieLiveViewData = LiveViewV2ViewModel.RosieLiveViewData()
        }
        downstream.emit(
            when {
                // Controls show only while live view is playing. Connection is checked before
                // calibration, so an accessory that is both disconnected and uncalibrated yields
                // SHOW_NOT_CONNECTED.
                accessory != null && state == LiveViewState.PLAYING_LIVE_VIEW -> {
                    when {
                        !accessory.connected -> Pair(RosieControlsVisibility.SHOW_NOT_CONNECTED, accessory)
                        !accessory.calibrated -> Pair(RosieControlsVisibility.SHOW_NOT_CALIBRATED, accessory)
                        else -> Pair(RosieControlsVisibility.SHOW_ENABLED, accessory)
                    }
                }
                else -> Pair(RosieControlsVisibility.HIDE, accessory)
            }
        )
    }
}
