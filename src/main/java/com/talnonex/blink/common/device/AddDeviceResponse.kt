/*
 * Immutable pair of a device id and a command id.
 */
package com.talnonex.blink.common.device

data class AddDeviceResponse(val deviceId: Long, val commandId: Long)
