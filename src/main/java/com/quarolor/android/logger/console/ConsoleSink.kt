/*
 * Writes each entry to the Android log as one text built from the message, map pairs, JSON and
 * stack trace, splitting that text into pieces when it is too long for one call.
 */
package com.quarolor.android.logger.console

import android.util.Log
import com.quarolor.android.logger.Entry
import com.quarolor.android.logger.Sink
import kotlin.math.min

/**
 * Log to console.
 */
class ConsoleSink : Sink() {

    private companion object {
        /**
         * Longest text sent in one Log.println call.
         */
        const val LOG_BUFFER_SIZE = 4000
        const val DEFAULT_MAP_KEY_PREFIX = "-> ["
        const val DEFAULT_MAP_VALUE_PREFIX = "] = "
    }

    /**
     * Customize prefix for items in map log.
     */
    var mapKeyPrefix = DEFAULT_MAP_KEY_PREFIX

    /**
     * Customize value prefix for items in map log.
     */
    var mapValuePrefix = DEFAULT_MAP_VALUE_PREFIX

    override fun log(entry: Entry) {
        val s = StringBuilder(entry.message)
        val map = entry.map
        if (!map.isNullOrEmpty()) {
            map.forEach { (key, value) ->
                s.append('\n')
                s.append(mapKeyPrefix)
                s.append(key)
                s.append(mapValuePrefix)
                s.append(value)
            }
        }
        val json = entry.json
        // Blank JSON adds nothing, not even a newline.
        if (!json.isNullOrBlank()) {
            s.append('\n')
            s.append(json)
        }
        val exception = entry.exceptionEntry
        if (exception != null) {
            s.append('\n')
            s.append(exception.stackTraceAsString)
        }
        val logMessage = s.toString()
        // address log buffer limit
        if (logMessage.length < LOG_BUFFER_SIZE) {
            // Texts shorter than 4000 characters go out whole; exactly 4000 takes the split path
            // yet still yields one piece.
            Log.println(entry.level.logCatId, entry.tag, logMessage)
        } else {
            // Index of the last piece: 8001 characters give 8000/4000 = 2, so pieces cover 0-3999,
            // 4000-7999 and 8000.
            val maxFullMessages = (logMessage.length - 1) / LOG_BUFFER_SIZE
            for (i in 0..maxFullMessages) {
                val message = logMessage.substring(
                    i * LOG_BUFFER_SIZE,
                    min(i * LOG_BUFFER_SIZE + LOG_BUFFER_SIZE, logMessage.length),
                )
                Log.println(entry.level.logCatId, entry.tag, message)
            }
        }
    }

}
