/*
 * Relays each upstream value to the given collector through ForcedPopupSyncIntegerCollector, so
 * every value is cast-checked as Int? along the way.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForcedPopupSyncIntegerFlow<T>(
    private val upstream: Flow<T?>
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(
            ForcedPopupSyncIntegerCollector(collector)
        )
    }
}
