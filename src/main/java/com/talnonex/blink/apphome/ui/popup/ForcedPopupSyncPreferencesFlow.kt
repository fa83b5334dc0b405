/*
 * Reads one named key from an upstream Preferences flow and emits one value per upstream snapshot
 * through ForcedPopupSyncPreferencesCollector, with no filtering of repeated values.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForcedPopupSyncPreferencesFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(
            ForcedPopupSyncPreferencesCollector(collector, key)
        )
    }
}
