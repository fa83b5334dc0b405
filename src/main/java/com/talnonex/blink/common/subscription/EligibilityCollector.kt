package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.EligibilityState
import kotlinx.coroutines.flow.FlowCollector

/** Maps a stored eligibility state name to whether it is [EligibilityState.ELIGIBLE]. */
class EligibilityCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // True only when get resolves the name to ELIGIBLE; every other state emits false.
        collector.emit(EligibilityState.get(value) == EligibilityState.ELIGIBLE)
    }
}
