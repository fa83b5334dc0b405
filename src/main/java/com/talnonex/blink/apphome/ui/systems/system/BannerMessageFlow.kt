/*
 * Turns a stream of message lists into a stream of single banner messages, handing each list to
 * BannerMessageMapCollector on every collect.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.db.Message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerMessageFlow (
    private val upstreamFlow : Flow<List<Message>>,
    private val viewModel: SystemViewModel
) : Flow<Message?> {
    override suspend fun collect(collector: FlowCollector<Message?>) {
        upstreamFlow.collect(BannerMessageMapCollector(collector, viewModel))
    }

}
