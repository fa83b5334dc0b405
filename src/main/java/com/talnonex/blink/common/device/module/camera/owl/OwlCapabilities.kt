/*
 * Answers fixed capability questions for one camera model; every value is a constant, so the
 * singleton needs no dependencies and does no device lookup.
 */
package com.talnonex.blink.common.device.module.camera.owl

import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.common.device.module.camera.CameraCapabilities
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OwlCapabilities @Inject constructor() : CameraCapabilities {
    override val requiresSyncModule = false
    override val temperatureCalibration = false
    override val ledControl = true
    override val earlyNotificationControl = true
    /**
     * Both overloads return WIFI whatever id or camera is passed, so suspend and non-suspend
     * callers always agree.
     */
    override suspend fun connection(deviceId: Long) = Connection.WIFI
    override fun connection(device: Camera) = Connection.WIFI
    override val allowsWEP = true
    override val supportedAccessories = listOf(AccessoryType.PAN_TILT_ACCESSORY)
}
