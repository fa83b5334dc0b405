/*
 * Exposes the string stored under one key in each upstream preferences snapshot as a flow of
 * nullable strings.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet5(
    private val thisUnsafeTransformInlined: Flow<*>,
    private val keyInlined: String
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects the upstream again through a new key-reading collector.
        thisUnsafeTransformInlined.collect(MediaRepositoryGetRecordingItemInlinedGet5Collector(collector,keyInlined))
    }

}
