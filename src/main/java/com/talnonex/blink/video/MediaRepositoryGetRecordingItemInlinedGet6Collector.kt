/*
 * Casts each upstream value to String? and forwards it; null passes through, and non-strings
 * throw.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet6Collector(
    private val thisUnsafeFlow: FlowCollector<String?>
) : FlowCollector<Any?> {
    /**
     * The cast fails on a non-string value, which ends collection with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        (value as String?).also { item -> thisUnsafeFlow.emit(item) }
    }
}
