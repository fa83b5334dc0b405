/*
 * Forwards each value cast to Boolean?; a non-Boolean value throws ClassCastException.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.FlowCollector

class MomentsTutorialBooleanCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value as Boolean?)
    }
}
