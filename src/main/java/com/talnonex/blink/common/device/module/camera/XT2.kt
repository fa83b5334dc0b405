/*
 * Binds the XT2 camera type to its own Xt2 resources and capabilities, which share the xt package
 * with XT, plus the classic camera service.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.device.camera.ClassicCameraService
import com.talnonex.blink.common.device.module.camera.xt.Xt2Capabilities
import com.talnonex.blink.common.device.module.camera.xt.Xt2Resources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance per injector.
 */
@Singleton
class XT2 @Inject constructor(
    override val resources: Xt2Resources,
    override val capabilities: Xt2Capabilities,
    override val service: ClassicCameraService
) : CameraModule(CameraType.XT2)
