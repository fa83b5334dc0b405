/*
 * Exposes an untyped flow as Flow<Int?> by collecting the source through AdditionalTrialCollector,
 * which casts every emitted value.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdditionalTrialFlow(private val source: Flow<Any?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        source.collect(AdditionalTrialCollector<Any?>(collector))
}
