/*
 * Singleton logger for request and response events. Each method forwards to log without a map or
 * json. Only onRequestFailed attaches an exception entry, which leaves out the full stack trace
 * and is null when no throwable is given.
 */
package com.quarolor.android.logger

object NetworkRemoteLog : BaseLogger() {
    fun onRequest(
        level: Level,
        tag: String,
        message: String,
        isPrivate: Boolean = true,
    ) {
        log(level, tag, message, null, null, null, isPrivate)
    }
    fun onRequestFailed(
        level: Level,
        tag: String,
        message: String,
        throwable: Throwable? = null,
        isPrivate: Boolean = true,
    ) {
        log(level, tag, message, throwable.toExceptionEntry(false), null, null, isPrivate)
    }
    fun onResponse(
        level: Level,
        tag: String,
        message: String,
        isPrivate: Boolean = true
    ) {
        log(level, tag, message, null, null, null, isPrivate)
    }

}
