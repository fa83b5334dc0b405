package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the preference value stored under [key] in each `Preferences` emitted by [upstream].
 */
class PreferenceValueFlow(
    private val upstream: Flow<Any>,
    private val key: String,
) : Flow<Any?> {

    /**
     * Starts a new upstream collection on every collect, wrapping the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(PreferenceValueCollector(collector, key))
}
