package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on each value of [upstream] as a [String].
 * Forwards every upstream element unchanged, adding no filtering or buffering.
 */
class StringFlow(private val upstream: Flow<Any?>) : Flow<String?> {

    /**
     * Starts a new upstream collection on every collect, casting each value on the way down.
     */
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(StringCollector(collector))
}
