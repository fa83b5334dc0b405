/*
 * Turns each Unit value a flow emits into one videos-sync request on the view model's sync
 * manager.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import kotlinx.coroutines.flow.FlowCollector

internal class DiscardLiveViewClipCollector(
    private val viewModel: LiveViewV2ViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.syncManager.requestVideosSync()
    }
}
