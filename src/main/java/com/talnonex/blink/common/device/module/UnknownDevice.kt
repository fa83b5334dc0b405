/*
 * Fallback module that DeviceModules returns when neither camera nor hub lookup recognises a type
 * or id. It reports type "unknown", placeholder resources and the classic camera service.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.ClassicCameraService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnknownDevice @Inject constructor(override val service: ClassicCameraService) :
    DeviceModule(object :
        DeviceType {
        /**
         * This anonymous DeviceType supplies the type string the fallback module reports.
         */
        override val type = "unknown"
    }) {
    override val resources = UnknownDeviceResources
    override val capabilities: DeviceCapabilities = object : DeviceCapabilities {
        override val requiresSyncModule = true
    }
}
