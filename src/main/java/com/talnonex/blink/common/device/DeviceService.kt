/*
 * Contract for deleting a device by id, reporting success or failure as Result.
 */
package com.talnonex.blink.common.device

interface DeviceService {
    suspend fun deleteDevice(deviceId: Long): Result<Unit>
}
