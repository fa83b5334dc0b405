/*
 * Groups HTTP status codes into inclusive client and server error ranges, plus two single codes.
 */
package com.talnonex.blink.network

object HttpResponseCodes {
    val CLIENT_ERROR = 400..499
    val SERVER_ERROR = 500..599
    const val TOO_MANY_REQUESTS = 429
    const val UPGRADE_REQUIRED = 426
}
