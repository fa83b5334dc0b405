/*
 * Wraps a nullable Boolean flow so every value passes through BooleanCollector14, which forwards
 * it unchanged.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow14(private val flow: Flow<Boolean?>) :
    Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        flow.collect(BooleanCollector14<Boolean>(collector))
}
