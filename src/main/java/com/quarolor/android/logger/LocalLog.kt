/*
 * Singleton logger whose localLog forwards to log with no map or json payload.
 */
package com.quarolor.android.logger

object LocalLog: BaseLogger() {
    fun localLog(
        level: Level,
        tag: String,
        message: String,
        exceptionEntry: ExceptionEntry?,
        isPrivate: Boolean = true,
    ) {
        log(level, tag, message, exceptionEntry, null, null, isPrivate)
    }
}
