/*
 * Fixed capability answers for the wired floodlight device, provided as one injected instance. The
 * flags and the brightness ceiling are constants, and the connection and light queries return the
 * same value without looking up the device.
 */
package com.talnonex.blink.common.device.module.superior

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuperiorCapabilities @Inject constructor() : DeviceCapabilities {
    override val temperatureCalibration: Boolean = false
    override val siren: Boolean = true
    override val ledControl: Boolean = true
    override val maxBrightness: Int = 10

    /**
     * Both connection overloads ignore their argument, so the answer is WIFI whatever camera or id
     * is passed.
     */
    override fun connection(device: Camera): Connection = Connection.WIFI

    override suspend fun connection(deviceId: Long): Connection = Connection.WIFI

    override suspend fun light(deviceId: Long): Boolean = true
}
