/*
 * Passes each nullable Boolean it receives, unchanged, to the wrapped downstream collector.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector4<T : Any>(val collector: FlowCollector<Boolean?>) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collector.emit(value)
    }
}
