/*
 * Casts each upstream value to Long? and forwards it; null passes through unchanged.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet8Collector(
    private val thisUnsafeFlow: FlowCollector<Long?>
) : FlowCollector<Any?> {
    /**
     * Any value that is neither a Long nor null makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        (value as Long?).also { item -> thisUnsafeFlow.emit(item) }
    }
}
