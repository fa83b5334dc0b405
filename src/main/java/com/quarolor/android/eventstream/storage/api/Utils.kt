package com.quarolor.android.eventstream.storage.api

import retrofit2.HttpException

fun Throwable.toEventError(): EventError {
    val errorCode = (this as? HttpException)?.code() ?: 0
    // Any 4xx except 401 marks the event itself as invalid, e.g. 400 or 422; 401 and non-HTTP
    // failures (code 0) do not.
    val invalidEvent = errorCode != 401 && errorCode in (400 until 500)
    return EventError(errorCode, invalidEvent)
}

/**
 Whether the flow should be held for some time: true for 401 and 5xx errors.
 */
val Throwable.requiresDelay: Boolean
    get() {
        val errorCode = toEventError().errorCode
        return errorCode == 401 || errorCode in (500 until 600)
    }
