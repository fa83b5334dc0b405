/*
 * Exception carrying an optional action type; the one-argument constructor leaves type and message
 * null.
 */
package com.talnonex.blink.device.network.command

class CameraKommandErrorException(
    val type: CameraActionKommandType? = null,
    message: String? = null,
    cause: Throwable? = null
): Exception(message, cause) {
    constructor(cause: Throwable) : this(null, null, cause)
}
