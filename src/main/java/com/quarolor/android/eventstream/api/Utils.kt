/*
 * Maps request failures onto EventError and decides whether a failure should lengthen the retry
 * backoff.
 */
package com.quarolor.android.eventstream.api

import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.HttpException

/**
 * Non-HTTP throwables, such as connection failures, keep status 0 and so are never invalid; for
 * example, 404 counts as invalid, while 401 and 503 do not.
 */
fun Throwable.toEventError(): EventError {
    var statusCode = 0
    if (this is HttpException) {
        statusCode = code()
    }
    // Client errors other than 401 mark the event itself as invalid
    return EventError(
        statusCode, (statusCode != HTTP_UNAUTHORIZED && statusCode in HTTP_BAD_REQUEST until HTTP_INTERNAL_ERROR)
    )
}

/**
 * True for 401 or any 5xx status, such as 503; a 404 or a status-0 failure gives false.
 */
val Throwable.requiresDelay: Boolean
    get() = with(toEventError()) { errorCode == HTTP_UNAUTHORIZED || errorCode in HTTP_INTERNAL_ERROR until 600 }
