/*
 * Serializable, immutable record of one log call, holding the fields that BaseLogger.log fills in
 * before passing it to sinks.
 */
package com.quarolor.android.logger

import java.io.Serializable

data class Entry(
    val timestamp: Long,
    val pid: Int,
    val tid: Int,
    val level: Level,
    val tag: String,
    val message: String,
    val exceptionEntry: ExceptionEntry?,
    val map: LinkedHashMap<String, String>?,
    val json: String?,
    val isPrivate: Boolean = true,
): Serializable {
    companion object {
        private const val serialVersionUID = 8958193933487496L
    }
}
