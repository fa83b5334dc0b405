/*
 * Throwable carrying a polling error's message with an optional code, status, status type and
 * completion flag.
 */
package com.talnonex.blink.device.network.command

class PollingCompletedException(
    val errorMessage: String,
    val errorCode: Int = 0,
    val status: Int = 0,
    val statusType: String? = null,
    val complete: Boolean? = null
) : Throwable(errorMessage)
