/*
 * Exposes a Flow<Any?> as Flow<Boolean?> by collecting it through MomentsTutorialBooleanCollector,
 * which casts each value.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentsTutorialBooleanFlow(
    private val flow: Flow<Any?>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(MomentsTutorialBooleanCollector(collector))
    }
}
