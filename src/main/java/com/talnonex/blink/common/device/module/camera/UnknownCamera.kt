/*
 * Fallback module for the UNKNOWN camera type: it injects the classic camera service but serves
 * singleton resource and capability objects rather than injected ones.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.UnknownDeviceResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnknownCamera @Inject constructor(
    override val service: ClassicCameraService
) : CameraModule(CameraType.UNKNOWN) {

    /**
     * The getter returns the same object on every access.
     */
    override val resources: UnknownDeviceResources get() = UnknownDeviceResources
    override val capabilities: UnknownCameraCapabilities get() = UnknownCameraCapabilities
}
