package com.quarolor.android.logger.cache

import com.quarolor.android.logger.Entry
import com.quarolor.android.logger.Sink
import com.quarolor.android.logger.buffer.CircularBuffer

/**
 * In memory circular cache.
 * Fixed size and thread-safe circular buffer for keeping last entries.
 */
class CacheSink : Sink() {

    companion object {
        /**
         * Fixed capacity. Once 1000 entries are held, each new one replaces the oldest.
         */
        const val DEFAULT_CAPACITY = 1000
    }

    // circular buffer to keep last entries
    private val buffer = CircularBuffer<Entry>(DEFAULT_CAPACITY)

    override fun log(entry: Entry) {
        buffer.put(entry)
    }

    /**
     * Dump all cached entries.
     */
    fun dump(): List<Entry> {
        // Returns at most DEFAULT_CAPACITY entries.
        return buffer.take(DEFAULT_CAPACITY)
    }

}
