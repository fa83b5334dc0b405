/*
 * Wraps a Boolean collector so that it accepts untyped values.
 */
package com.talnonex.blink.common.device.preference

import kotlinx.coroutines.flow.FlowCollector

//Collector for retrieving a boolean
class BooleanPreferenceCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Any?> {
    /**
     * A value that is neither null nor a Boolean throws ClassCastException at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        collector.emit(value as Boolean?)
}
