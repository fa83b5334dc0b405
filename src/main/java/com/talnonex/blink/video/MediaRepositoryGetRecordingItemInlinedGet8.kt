/*
 * Gives an untyped upstream flow a nullable-long type by routing every element through a casting
 * collector.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet8(
    private val thisUnsafeTransformInlined: Flow<*>
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // The downstream collector is wrapped anew for each collection.
        thisUnsafeTransformInlined.collect(MediaRepositoryGetRecordingItemInlinedGet8Collector(collector))
    }

}
