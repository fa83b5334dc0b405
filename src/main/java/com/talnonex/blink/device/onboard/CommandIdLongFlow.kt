/*
 * Presents an Any? flow as a Flow<Long?> by collecting it downstream through
 * CommandIdLongCollector.
 */
package com.talnonex.blink.device.onboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommandIdLongFlow(private val flow: Flow<Any?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(CommandIdLongCollector(collector))
    }
}
