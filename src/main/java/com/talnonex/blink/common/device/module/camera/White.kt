/*
 * Binds the WHITE camera type to its injected resources, capabilities and classic camera service
 * by passing the type to the CameraModule base.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.white.WhiteCapabilities
import com.talnonex.blink.common.device.module.camera.white.WhiteResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The container creates it once per injector.
 */
@Singleton
class White @Inject constructor(
    override val resources: WhiteResources,
    override val capabilities: WhiteCapabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.WHITE)
