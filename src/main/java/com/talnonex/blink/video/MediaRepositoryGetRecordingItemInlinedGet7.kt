/*
 * Exposes the long stored under one key in each upstream preferences snapshot as a flow of
 * nullable longs.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet7(
    private val thisUnsafeTransformInlined: Flow<*>,
    private val keyInlined: String
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Each collect call collects the upstream again through a new key-reading collector.
        thisUnsafeTransformInlined.collect(MediaRepositoryGetRecordingItemInlinedGet7Collector(collector, keyInlined))
    }

}
