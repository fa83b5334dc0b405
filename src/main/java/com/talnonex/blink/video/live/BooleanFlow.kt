/*
 * Exposes an untyped flow as Boolean? by wrapping each downstream collector in BooleanCollector
 * when collection starts. Nothing runs until the flow is collected.
 */
package com.talnonex.blink.video.live

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(private val flow: Flow<Any?>): Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(BooleanCollector(collector))
    }
}
