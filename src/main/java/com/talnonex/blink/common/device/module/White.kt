/*
 * Joins White resources and capabilities with CameraService into a DeviceModule typed
 * DeviceType.WHITE.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.common.device.DeviceType
import com.talnonex.blink.common.device.camera.CameraService
import com.talnonex.blink.common.device.module.white.WhiteCapabilities
import com.talnonex.blink.common.device.module.white.WhiteResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class White @Inject constructor(
    override val resources: WhiteResources,
    override val capabilities: WhiteCapabilities,
    override val service: CameraService,
) : DeviceModule(DeviceType.WHITE)
