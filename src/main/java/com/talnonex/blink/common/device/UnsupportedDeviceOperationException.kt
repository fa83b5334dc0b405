package com.talnonex.blink.common.device

/**
 * This operation is not supported for this device type.
 */
object UnsupportedDeviceOperationException : Throwable()
