/*
 * Capability answers for the sync module, provided as one injected instance. LED, speaker-volume
 * and temperature-calibration controls are turned off, and both connection overloads report WIFI
 * without looking at the device. Members not overridden here keep the interface's defaults.
 */
package com.talnonex.blink.common.device.module.sync

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.DeviceCapabilities
import com.talnonex.blink.db.Camera
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncModuleCapabilities @Inject constructor() : DeviceCapabilities {

    override val ledControl: Boolean = false
    override val speakerVolumeControl: Boolean = false
    override val temperatureCalibration: Boolean = false

    override fun connection(device: Camera): Connection = Connection.WIFI

    override suspend fun connection(deviceId: Long): Connection = Connection.WIFI

}
