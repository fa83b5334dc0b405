/*
 * Gives an untyped upstream flow a nullable-string type by routing every element through a casting
 * collector.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet6(
    private val thisUnsafeTransformInlined: Flow<*>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The downstream collector is wrapped anew for each collection.
        thisUnsafeTransformInlined.collect(MediaRepositoryGetRecordingItemInlinedGet6Collector(collector))
    }

}
