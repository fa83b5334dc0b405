/*
 * Reads the string stored under keyInlined from each preferences snapshot and passes the result
 * downstream, one emission per snapshot.
 */
package com.talnonex.blink.video

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class MediaRepositoryGetRecordingItemInlinedGet5Collector(
    private val thisUnsafeFlow: FlowCollector<String?>,
    private val keyInlined: String
) :
    FlowCollector<Any?> {
    /**
     * An upstream value that is not a Preferences instance makes the cast throw; an absent key
     * emits null instead of skipping that snapshot.
     */
    override suspend fun emit(value: Any?) {
        (value as Preferences)[stringPreferencesKey(keyInlined)]
            .also { item -> thisUnsafeFlow.emit(item) }
    }
}
