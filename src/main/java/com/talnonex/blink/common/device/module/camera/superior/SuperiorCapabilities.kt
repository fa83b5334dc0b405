/*
 * Answers every CameraCapabilities query with a constant; each function ignores its argument, so
 * no lookup or shared state is involved.
 */
package com.talnonex.blink.common.device.module.camera.superior

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuperiorCapabilities @Inject constructor(): CameraCapabilities {
    override val requiresSyncModule: Boolean = false
    override val temperatureCalibration: Boolean = false
    override val siren: Boolean = true
    override val ledControl: Boolean = true
    override val maxBrightness: Int = 10
    /**
     * Both connection overloads return WIFI; change them together so the id form and the Camera
     * form agree.
     */
    override suspend fun connection(deviceId: Long): Connection = Connection.WIFI
    override suspend fun light(deviceId: Long): Boolean = true
    override fun connection(device: Camera): Connection = Connection.WIFI
    override val allowsWEP: Boolean = true
}
